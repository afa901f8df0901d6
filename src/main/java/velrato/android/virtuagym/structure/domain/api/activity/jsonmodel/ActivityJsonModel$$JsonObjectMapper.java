/*
 * Reads and writes ActivityJsonModel as JSON using Jackson's streaming parser and generator. parse
 * walks one JSON object key by key and hands each key with its value token to parseField, which
 * matches the snake_case key to a model field and ignores keys it does not know. serialize writes
 * the same keys in the same alphabetical order. It always writes primitive fields and leaves out
 * boxed, string and list fields that are null. The writeStartAndEnd flag lets a caller embed the
 * fields inside an object it has already opened.
 */
package velrato.android.virtuagym.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityJsonModel$$JsonObjectMapper extends JsonMapper<ActivityJsonModel> {
    @Override
    public ActivityJsonModel parse(JsonParser jsonParser) throws IOException {
        // The instance is filled one field at a time, so keys missing from the input keep Java
        // defaults: a missing "order" stays 0 and a missing "kcal" stays null.
        ActivityJsonModel instance = new ActivityJsonModel();
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace; a parser a caller has already positioned is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any input that is not an object, such as an array or a bare number, is skipped whole and
        // yields null rather than a partly filled model; skipChildren only moves for arrays and
        // objects.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the key onto its value, so parseField always sees the value token, not
            // the field name.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any nested object or array that parseField did not consume, for example the
            // value of an unknown key in {"extra":{"a":1}}, so the loop resumes at the next key.
            // After a parsed reps or weights array the parser already sits on END_ARRAY, so
            // nothing moves.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ActivityJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("act_id".equals(fieldName)) {
            // Primitive fields take Jackson's conversion default, so a JSON null or a non-numeric
            // string becomes 0 here instead of raising an error.
            instance.activityId = jsonParser.getValueAsInt();
        } else if ("act_inst_id".equals(fieldName)) {
            instance.activityInstanceId = jsonParser.getValueAsInt();
        } else if ("deleted".equals(fieldName)) {
            instance.deleted = jsonParser.getValueAsInt();
        } else if ("distance".equals(fieldName)) {
            // The value is read as a double and narrowed to float, so 1.5 stays 1.5 but digits
            // beyond float precision are lost.
            instance.distance = (float) jsonParser.getValueAsDouble();
        } else if ("done".equals(fieldName)) {
            instance.done = jsonParser.getValueAsInt();
        } else if ("duration".equals(fieldName)) {
            instance.duration = jsonParser.getValueAsLong();
        } else if ("kcal".equals(fieldName)) {
            // Boxed fields keep JSON null as Java null, unlike the primitive fields: "kcal": null
            // gives null, while "kcal": 250 gives 250.
            instance.kcal = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("note".equals(fieldName)) {
            instance.note = jsonParser.getValueAsString((String) null);
        } else if ("order".equals(fieldName)) {
            instance.order = jsonParser.getValueAsInt();
        } else if ("plan_id".equals(fieldName)) {
            instance.planId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("plan_instance_id".equals(fieldName)) {
            instance.planInstanceId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("reps".equals(fieldName)) {
            // Only a JSON array produces a list; any other value, including null, sets the field
            // to null. Each element keeps its position, so [10, null, 12] becomes a three-entry
            // list with null in the middle.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Integer> collection1 = new ArrayList<Integer>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer item1;
                    item1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
                    collection1.add(item1);
                }
                instance.reps = collection1;
            } else {
                instance.reps = null;
            }
        } else if ("rest_after_exercise".equals(fieldName)) {
            instance.restAfterExercise = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("rest_period".equals(fieldName)) {
            instance.restPeriod = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("speed".equals(fieldName)) {
            instance.speed = (float) jsonParser.getValueAsDouble();
        } else if ("steps".equals(fieldName)) {
            instance.steps = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("strength_duration".equals(fieldName)) {
            instance.strengthDuration = jsonParser.getValueAsInt();
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("timestamp_edit".equals(fieldName)) {
            instance.timestampEdit = jsonParser.getValueAsLong();
        } else if ("weights".equals(fieldName)) {
            // Follows the same rules as reps, except that each element is narrowed from double to
            // float.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Float> collection2 = new ArrayList<Float>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Float item2;
                    item2 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : new Float((float) jsonParser.getValueAsDouble());
                    collection2.add(item2);
                }
                instance.weights = collection2;
            } else {
                instance.weights = null;
            }
        }
    }

    @Override
    public void serialize(ActivityJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When this is false, the caller owns the surrounding braces and only the fields are
        // written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("act_id", object.activityId);
        jsonGenerator.writeNumberField("act_inst_id", object.activityInstanceId);
        jsonGenerator.writeNumberField("deleted", object.deleted);
        jsonGenerator.writeNumberField("distance", object.distance);
        jsonGenerator.writeNumberField("done", object.done);
        jsonGenerator.writeNumberField("duration", object.duration);
        // Null boxed values and a null note are left out rather than written as JSON null, so
        // parsing the output brings them back as null through the absent key.
        if (object.kcal != null) {
            jsonGenerator.writeNumberField("kcal", object.kcal.intValue());
        }
        if (object.note != null) {
            jsonGenerator.writeStringField("note", object.note);
        }
        jsonGenerator.writeNumberField("order", object.order);
        if (object.planId != null) {
            jsonGenerator.writeNumberField("plan_id", object.planId.longValue());
        }
        if (object.planInstanceId != null) {
            jsonGenerator.writeNumberField("plan_instance_id", object.planInstanceId.longValue());
        }
        List<Integer> lredps = object.reps;
        // Null entries in the list are skipped, so the written array can be shorter than the list:
        // [10, null, 12] is written as [10,12].
        if (lredps != null) {
            jsonGenerator.writeFieldName("reps");
            jsonGenerator.writeStartArray();
            for (Integer element1 : lredps) {
                if (element1 != null) {
                    jsonGenerator.writeNumber(element1.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.restAfterExercise != null) {
            jsonGenerator.writeNumberField("rest_after_exercise", object.restAfterExercise.intValue());
        }
        if (object.restPeriod != null) {
            jsonGenerator.writeNumberField("rest_period", object.restPeriod.intValue());
        }
        jsonGenerator.writeNumberField("speed", object.speed);
        if (object.steps != null) {
            jsonGenerator.writeNumberField("steps", object.steps.longValue());
        }
        jsonGenerator.writeNumberField("strength_duration", object.strengthDuration);
        if (object.timestamp != null) {
            jsonGenerator.writeNumberField("timestamp", object.timestamp.longValue());
        }
        jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
        List<Float> lweights = object.weights;
        if (lweights != null) {
            jsonGenerator.writeFieldName("weights");
            jsonGenerator.writeStartArray();
            for (Float element2 : lweights) {
                if (element2 != null) {
                    jsonGenerator.writeNumber(element2.floatValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
