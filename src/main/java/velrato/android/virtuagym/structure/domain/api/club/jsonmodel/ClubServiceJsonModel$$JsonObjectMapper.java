package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubServiceJsonModel; only icon, service_id and text are recognised.
 */
public final class ClubServiceJsonModel$$JsonObjectMapper extends JsonMapper<ClubServiceJsonModel> {

	@Override
	public ClubServiceJsonModel parse(JsonParser jsonParser) throws IOException {
		ClubServiceJsonModel object =  new ClubServiceJsonModel();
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
	public void parseField(ClubServiceJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("icon".equals(fieldName)) {
			object.icon = jsonParser.a((String) null);
		} else if ("service_id".equals(fieldName)) {
			object.serviceId = jsonParser.a((String) null);
		} else if ("text".equals(fieldName)) {
			object.text = jsonParser.a((String) null);
		}
	}

	@Override
	public void serialize(ClubServiceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.c();
		}
		// Each null field is left out of the output instead of being written as a JSON null.
		if (object.icon != null) {
			jsonGenerator.a("icon", object.icon);
		}
		if (object.serviceId != null) {
			jsonGenerator.a("service_id", object.serviceId);
		}
		if (object.text != null) {
			jsonGenerator.a("text", object.text);
		}
		if (writeStartAndEnd) {
			jsonGenerator.d();
		}
	}
}
