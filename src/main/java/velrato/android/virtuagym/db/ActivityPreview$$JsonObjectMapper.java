package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityPreview$$JsonObjectMapper extends JsonMapper<ActivityPreview> {

	@Override
	public ActivityPreview parse(JsonParser jsonParser) throws IOException {
		// The instance is built first but is returned only when the input starts an object. Any
		// other value yields null.
		ActivityPreview instance = new ActivityPreview();
		if (jsonParser.c() == null) {
			jsonParser.a();
		}
		if (jsonParser.c() != JsonToken.START_OBJECT) {
			jsonParser.b();
			return null;
		}
		// Fields are read until END_OBJECT. Keys that parseField does not match leave the instance
		// unchanged, so unknown keys are tolerated.
		while (jsonParser.a() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.d();
			jsonParser.a();
			parseField(instance, fieldName, jsonParser);
			jsonParser.b();
		}
		return instance;
	}

	@Override
	public void parseField(ActivityPreview instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("act_id".equals(fieldName)) {
			instance.actId = jsonParser.m();
		} else if ("distance".equals(fieldName)) {
			// distance, kcal and speed are boxed so that a JSON null stays null instead of
			// becoming 0. serialize omits them when null, which keeps the round trip intact.
			instance.distance = jsonParser.c() == JsonToken.VALUE_NULL ? null : jsonParser.o();
		} else if ("duration".equals(fieldName)) {
			instance.duration = jsonParser.m();
		} else if ("kcal".equals(fieldName)) {
			instance.kcal = jsonParser.c() == JsonToken.VALUE_NULL ? null : jsonParser.o();
		} else if ("name".equals(fieldName)) {
			instance.name = jsonParser.a((String) null);
		} else if ("reps".equals(fieldName)) {
			instance.reps = jsonParser.a((String) null);
		} else if ("speed".equals(fieldName)) {
			instance.speed = jsonParser.c() == JsonToken.VALUE_NULL ? null : jsonParser.o();
		} else if ("steps".equals(fieldName)) {
			instance.steps = jsonParser.m();
		} else if ("thumb".equals(fieldName)) {
			instance.thumb = jsonParser.a((String) null);
		} else if ("type".equals(fieldName)) {
			instance.type = jsonParser.a((String) null);
		} else if ("weights".equals(fieldName)) {
			instance.weights = jsonParser.a((String) null);
		}
	}

	@Override
	public void serialize(ActivityPreview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.c();
		}

		// act_id, duration and steps are primitives, so they are always written, even when 0.
		jsonGenerator.a("act_id", object.actId);

		if (object.distance != null) {
			jsonGenerator.a("distance", object.distance.doubleValue());
		}

		jsonGenerator.a("duration", object.duration);

		if (object.kcal != null) {
			jsonGenerator.a("kcal", object.kcal.doubleValue());
		}

		if (object.name != null) {
			jsonGenerator.a("name", object.name);
		}

		if (object.reps != null) {
			jsonGenerator.a("reps", object.reps);
		}

		if (object.speed != null) {
			jsonGenerator.a("speed", object.speed.doubleValue());
		}

		jsonGenerator.a("steps", object.steps);

		if (object.thumb != null) {
			jsonGenerator.a("thumb", object.thumb);
		}

		if (object.type != null) {
			jsonGenerator.a("type", object.type);
		}

		if (object.weights != null) {
			jsonGenerator.a("weights", object.weights);
		}

		if (writeStartAndEnd) {
			jsonGenerator.d();
		}
	}
}
