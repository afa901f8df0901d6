/*
 * Turns a JSON object with "lat" and "lng" keys into a ClubLocationJsonModel and back. parse()
 * walks the tokens of one object, hands each key and its value to parseField(), and skips whatever
 * that value holds, so unknown or nested keys are passed over.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubLocationJsonModel$$JsonObjectMapper extends JsonMapper<ClubLocationJsonModel> {

	@Override
	public ClubLocationJsonModel parse(JsonParser jsonParser) throws IOException {
		ClubLocationJsonModel object =  new ClubLocationJsonModel();
		// A fresh parser has no current token yet, so it is moved onto the first one before the
		// START_OBJECT check.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Moves from the key onto its value, which parseField() reads.
			jsonParser.nextToken();
			parseField(object, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void parseField(ClubLocationJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("lat".equals(fieldName)) {
			// The values are kept as strings, not converted to numbers.
			object.latitude = jsonParser.getValueAsString((String) null);
		} else if ("lng".equals(fieldName)) {
			object.longitude = jsonParser.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(ClubLocationJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// Passing false lets a caller write these fields inside an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.latitude != null) {
			jsonGenerator.writeStringField("lat", object.latitude);
		}
		if (object.longitude != null) {
			jsonGenerator.writeStringField("lng", object.longitude);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
