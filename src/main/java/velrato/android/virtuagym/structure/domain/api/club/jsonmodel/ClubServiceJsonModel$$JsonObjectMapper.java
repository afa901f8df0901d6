/*
 * Turns a JSON object with "icon", "service_id" and "text" keys into a ClubServiceJsonModel and
 * back. parse() reads each key through parseField() and skips any nested value, so unknown keys or
 * nested objects don't upset the loop.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubServiceJsonModel$$JsonObjectMapper extends JsonMapper<ClubServiceJsonModel> {

	@Override
	public ClubServiceJsonModel parse(JsonParser jsonParser) throws IOException {
		ClubServiceJsonModel object =  new ClubServiceJsonModel();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Moves from the key onto its value before parseField() reads it.
			jsonParser.nextToken();
			parseField(object, fieldName, jsonParser);
			// Steps over the rest of an object or array value, so the next nextToken() lands on
			// the following key.
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void parseField(ClubServiceJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("icon".equals(fieldName)) {
			object.icon = jsonParser.getValueAsString((String) null);
		} else if ("service_id".equals(fieldName)) {
			// The JSON key "service_id" is stored in serviceId.
			object.serviceId = jsonParser.getValueAsString((String) null);
		} else if ("text".equals(fieldName)) {
			object.text = jsonParser.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(ClubServiceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Null fields are left out rather than written as JSON null, so a round trip drops those
		// keys.
		if (object.icon != null) {
			jsonGenerator.writeStringField("icon", object.icon);
		}
		if (object.serviceId != null) {
			jsonGenerator.writeStringField("service_id", object.serviceId);
		}
		if (object.text != null) {
			jsonGenerator.writeStringField("text", object.text);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
