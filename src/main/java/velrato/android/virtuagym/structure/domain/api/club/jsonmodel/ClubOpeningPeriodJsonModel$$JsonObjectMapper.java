/*
 * Turns a JSON object with "day", "start" and "end" keys into a ClubOpeningPeriodJsonModel and
 * back. parse() reads one object's keys through parseField() and skips any nested values, so
 * unknown keys are ignored.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubOpeningPeriodJsonModel$$JsonObjectMapper extends JsonMapper<ClubOpeningPeriodJsonModel> {

	@Override
	public ClubOpeningPeriodJsonModel parse(JsonParser jsonParser) throws IOException {
		ClubOpeningPeriodJsonModel object =  new ClubOpeningPeriodJsonModel();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Anything other than an object gives null; skipChildren() steps over a whole array so the
		// parser stays in step.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(object, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void parseField(ClubOpeningPeriodJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("day".equals(fieldName)) {
			// Jackson's getValueAsInt() gives 0 when the value can't be turned into an int.
			object.day = jsonParser.getValueAsInt();
		} else if ("end".equals(fieldName)) {
			object.endTime = jsonParser.getValueAsString((String) null);
		} else if ("start".equals(fieldName)) {
			object.startTime = jsonParser.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(ClubOpeningPeriodJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// day is a primitive, so it is always written, as 0 if it was never set.
		jsonGenerator.writeNumberField("day", object.day);
		if (object.endTime != null) {
			jsonGenerator.writeStringField("end", object.endTime);
		}
		if (object.startTime != null) {
			jsonGenerator.writeStringField("start", object.startTime);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
