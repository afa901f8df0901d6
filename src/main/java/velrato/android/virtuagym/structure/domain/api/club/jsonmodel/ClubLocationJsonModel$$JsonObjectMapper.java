package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubLocationJsonModel with JSON keys lat and lng instead of the field names.
 */
public final class ClubLocationJsonModel$$JsonObjectMapper extends JsonMapper<ClubLocationJsonModel> {

	@Override
	public ClubLocationJsonModel parse(JsonParser jsonParser) throws IOException {
		ClubLocationJsonModel object =  new ClubLocationJsonModel();
		if (jsonParser.c() == null) {
			jsonParser.a();
		}
		if (jsonParser.c() != JsonToken.START_OBJECT) {
			jsonParser.b();
			// Input that is not a JSON object gives null, not an empty model.
			return null;
		}
		while (jsonParser.a() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.d();
			jsonParser.a();
			parseField(object, fieldName, jsonParser);
			jsonParser.b();
		}
		return object;
	}

	@Override
	public void parseField(ClubLocationJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
		// Unknown keys fall through both checks and are ignored.
		if ("lat".equals(fieldName)) {
			object.latitude = jsonParser.a((String) null);
		} else if ("lng".equals(fieldName)) {
			object.longitude = jsonParser.a((String) null);
		}
	}

	@Override
	public void serialize(ClubLocationJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.c();
		}
		// Null fields are left out of the output, so a missing coordinate stays missing after a
		// round trip.
		if (object.latitude != null) {
			jsonGenerator.a("lat", object.latitude);
		}
		if (object.longitude != null) {
			jsonGenerator.a("lng", object.longitude);
		}
		if (writeStartAndEnd) {
			jsonGenerator.d();
		}
	}
}
