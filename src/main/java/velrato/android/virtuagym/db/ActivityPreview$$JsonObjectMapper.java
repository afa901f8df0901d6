/*
 * Converts an activity preview to and from a JSON object using Jackson's streaming parser and
 * generator. parse walks the object's tokens and hands each name and value to parseField, which
 * sets the field matching the snake_case key. serialize writes the same keys back and leaves out
 * nullable fields that are null.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityPreview$$JsonObjectMapper extends JsonMapper<ActivityPreview> {

	@Override
	public ActivityPreview parse(JsonParser jsonParser) throws IOException {
		ActivityPreview instance = new ActivityPreview();
		// A fresh parser has no current token yet, so one step moves it onto the first token; a
		// parser a caller has already positioned is left where it is.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any top-level value other than an object, such as JSON null or an array, is skipped
		// whole and yields null rather than a partly filled instance.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Moves from the field name onto its value, which is where parseField expects the
			// parser to stand.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// If the value was an object or array that parseField did not consume, for example
			// under an unknown key, this skips to its end so the next loop step lands on the
			// following field name.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(ActivityPreview instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("act_id".equals(fieldName)) {
			// Jackson's getValueAsInt returns 0 for JSON null or a value it cannot convert, so a
			// null act_id becomes 0.
			instance.actId = jsonParser.getValueAsInt();
		} else if ("distance".equals(fieldName)) {
			// distance, kcal and speed keep JSON null as null instead of turning it into 0.0, and
			// serialize then leaves those keys out.
			instance.distance = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble();
		} else if ("duration".equals(fieldName)) {
			instance.duration = jsonParser.getValueAsInt();
		} else if ("kcal".equals(fieldName)) {
			instance.kcal = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble();
		} else if ("name".equals(fieldName)) {
			instance.name = jsonParser.getValueAsString((String) null);
		} else if ("reps".equals(fieldName)) {
			instance.reps = jsonParser.getValueAsString((String) null);
		} else if ("speed".equals(fieldName)) {
			instance.speed = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble();
		} else if ("steps".equals(fieldName)) {
			instance.steps = jsonParser.getValueAsInt();
		} else if ("thumb".equals(fieldName)) {
			instance.thumb = jsonParser.getValueAsString((String) null);
		} else if ("type".equals(fieldName)) {
			instance.type = jsonParser.getValueAsString((String) null);
		} else if ("weights".equals(fieldName)) {
			instance.weights = jsonParser.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(ActivityPreview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// When false, only the fields are written, so the caller can place them inside an object
		// it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		jsonGenerator.writeNumberField("act_id", object.actId);

		if (object.distance != null) {
			jsonGenerator.writeNumberField("distance", object.distance.doubleValue());
		}

		jsonGenerator.writeNumberField("duration", object.duration);

		if (object.kcal != null) {
			jsonGenerator.writeNumberField("kcal", object.kcal.doubleValue());
		}

		if (object.name != null) {
			jsonGenerator.writeStringField("name", object.name);
		}

		if (object.reps != null) {
			jsonGenerator.writeStringField("reps", object.reps);
		}

		if (object.speed != null) {
			jsonGenerator.writeNumberField("speed", object.speed.doubleValue());
		}

		jsonGenerator.writeNumberField("steps", object.steps);

		if (object.thumb != null) {
			jsonGenerator.writeStringField("thumb", object.thumb);
		}

		if (object.type != null) {
			jsonGenerator.writeStringField("type", object.type);
		}

		if (object.weights != null) {
			jsonGenerator.writeStringField("weights", object.weights);
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
