/*
 * Converts between JSON objects and ActivityDefinitionJsonModel, mapping snake_case keys to its
 * fields. parse steps through an object key by key and lets parseField fill the matching field,
 * ignoring keys it does not know. serialize writes the fields back in alphabetical key order. It
 * always writes the numeric fields and writes strings and lists only when they are non-null. The
 * class holds no fields, so one mapper can serve any number of models.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<ActivityDefinitionJsonModel> {

    @Override
    public ActivityDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
        // Created before the token checks, so on non-object input this instance is just dropped.
        ActivityDefinitionJsonModel instance = new ActivityDefinitionJsonModel();
        // A parser that has not been advanced yet has no current token; one step moves it onto the
        // first token of the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // gives null. skipChildren moves past a whole array and leaves a scalar where it is.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token: the name is read, then the parser steps onto the
        // value before parseField sees it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For a known field, parseField leaves the parser on the value's last token. For an
            // unknown key whose value is an object or array, the parser is still on the opening
            // token, and this skip moves it to the matching close. The loop's next token is then
            // the following key. On scalars or closing tokens it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ActivityDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys not matched below fall through with no effect, so unknown fields are ignored.
        if ("addable".equals(fieldName)) {
            // Jackson's getValueAsInt coerces values: true gives 1, false gives 0, a numeric
            // string such as "3" gives 3, and null or an unparsable value gives 0. A null value
            // therefore reads the same as a missing key, which leaves the int at 0.
            instance.addable = jsonParser.getValueAsInt();
        } else if ("difficulty".equals(fieldName)) {
            instance.difficulty = jsonParser.getValueAsInt();
        } else if ("duration".equals(fieldName)) {
            // Read as a long, so values beyond the int range are kept.
            instance.duration = jsonParser.getValueAsLong();
        } else if ("equipment".equals(fieldName)) {
            // getValueAsString(null) returns the text of a string or other scalar, so 5 becomes
            // "5", and it returns null for a JSON null.
            instance.equipment = jsonParser.getValueAsString(null);
        } else if ("equipment_keys".equals(fieldName)) {
            // Any non-array value, JSON null included, sets the list to null, while [] gives an
            // empty list. Every list field below follows this pattern.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> collection1 = new ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // A null element stays in the list as a null entry.
                    String result1 = jsonParser.getValueAsString(null);
                    collection1.add(result1);
                }
                instance.equipmentKeys = collection1;
            } else {
                instance.equipmentKeys = null;
            }
        } else if ("gps_trackable".equals(fieldName)) {
            instance.gpsTrackable = jsonParser.getValueAsInt();
        } else if ("has_distance".equals(fieldName)) {
            instance.hasDistance = jsonParser.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            // id is read as a long like duration, and a numeric string is parsed the same way as
            // for the int fields.
            instance.id = jsonParser.getValueAsLong();
        } else if ("img".equals(fieldName)) {
            instance.img = jsonParser.getValueAsString(null);
        } else if ("instructions".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> collection2 = new ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String result2 = jsonParser.getValueAsString(null);
                    collection2.add(result2);
                }
                instance.instructions = collection2;
            } else {
                instance.instructions = null;
            }
        } else if ("is_class".equals(fieldName)) {
            instance.isClass = jsonParser.getValueAsInt();
        } else if ("met".equals(fieldName)) {
            // The double is narrowed to float, so 3.3000000001 is stored as the nearest float,
            // about 3.3.
            instance.met = (float) jsonParser.getValueAsDouble();
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("order".equals(fieldName)) {
            instance.order = jsonParser.getValueAsInt();
        } else if ("primary_muscle_groups".equals(fieldName)) {
            instance.primaryMuscleGroups = jsonParser.getValueAsString(null);
        } else if ("primary_muscle_groups_keys".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> collection4 = new ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String result4 = jsonParser.getValueAsString(null);
                    collection4.add(result4);
                }
                instance.primaryMuscleGroupsKeys = collection4;
            } else {
                instance.primaryMuscleGroupsKeys = null;
            }
        } else if ("pro".equals(fieldName)) {
            instance.pro = jsonParser.getValueAsInt();
        } else if ("read_only".equals(fieldName)) {
            instance.readOnly = jsonParser.getValueAsInt();
        } else if ("reps".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Integer> collection6 = new ArrayList<Integer>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Checked against VALUE_NULL first because getValueAsInt would turn null into
                    // 0; [10, null, 8] therefore parses to 10, null, 8.
                    Integer result6 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
                    collection6.add(result6);
                }
                instance.reps = collection6;
            } else {
                instance.reps = null;
            }
        } else if ("rest_after_exercise".equals(fieldName)) {
            instance.restAfterExercise = jsonParser.getValueAsInt();
        } else if ("rest_period".equals(fieldName)) {
            instance.restPeriod = jsonParser.getValueAsInt();
        } else if ("searchfield".equals(fieldName)) {
            // This key has no underscore, unlike the other multi-word keys.
            instance.searchField = jsonParser.getValueAsString(null);
        } else if ("secondary_muscle_groups".equals(fieldName)) {
            instance.secondaryMuscleGroups = jsonParser.getValueAsString(null);
        } else if ("secondary_muscle_groups_keys".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> collection9 = new ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String result9 = jsonParser.getValueAsString(null);
                    collection9.add(result9);
                }
                instance.secondaryMuscleGroupsKeys = collection9;
            } else {
                instance.secondaryMuscleGroupsKeys = null;
            }
        } else if ("thumb".equals(fieldName)) {
            instance.thumb = jsonParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsInt();
        } else if ("url_id".equals(fieldName)) {
            instance.urlId = jsonParser.getValueAsString(null);
        } else if ("uses_weights".equals(fieldName)) {
            instance.usesWeights = jsonParser.getValueAsInt();
        } else if ("video".equals(fieldName)) {
            instance.video = jsonParser.getValueAsString(null);
        } else if ("youtube_id".equals(fieldName)) {
            instance.youtubeId = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(ActivityDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, the fields go into an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive fields are written every time, so a model parsed from JSON that lacked them
        // still writes 0 for each.
        jsonGenerator.writeNumberField("addable", object.addable);
        jsonGenerator.writeNumberField("difficulty", object.difficulty);
        jsonGenerator.writeNumberField("duration", object.duration);
        // A null string field is left out entirely rather than written as JSON null.
        if (object.equipment != null) {
            jsonGenerator.writeStringField("equipment", object.equipment);
        }
        List<String> lequipmentKeys = object.equipmentKeys;
        // A null list leaves out the key, while an empty list writes []. Null elements are
        // dropped, so a list written here can come out shorter than it went in.
        if (lequipmentKeys != null) {
            jsonGenerator.writeFieldName("equipment_keys");
            jsonGenerator.writeStartArray();
            for (String lequipmentKeysElement : lequipmentKeys) {
                if (lequipmentKeysElement != null) {
                    jsonGenerator.writeString(lequipmentKeysElement);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("gps_trackable", object.gpsTrackable);
        jsonGenerator.writeNumberField("has_distance", object.hasDistance);
        // id and duration use the long overload of writeNumberField, matching how they were read.
        jsonGenerator.writeNumberField("id", object.id);
        if (object.img != null) {
            jsonGenerator.writeStringField("img", object.img);
        }
        List<String> linstructions = object.instructions;
        if (linstructions != null) {
            jsonGenerator.writeFieldName("instructions");
            jsonGenerator.writeStartArray();
            for (String linstructionsElement : linstructions) {
                if (linstructionsElement != null) {
                    jsonGenerator.writeString(linstructionsElement);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("is_class", object.isClass);
        // met is written as a float, so any precision lost during parsing is not restored.
        jsonGenerator.writeNumberField("met", object.met);
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        jsonGenerator.writeNumberField("order", object.order);
        if (object.primaryMuscleGroups != null) {
            jsonGenerator.writeStringField("primary_muscle_groups", object.primaryMuscleGroups);
        }
        List<String> lprimaryMuscleGroupsKeys = object.primaryMuscleGroupsKeys;
        if (lprimaryMuscleGroupsKeys != null) {
            jsonGenerator.writeFieldName("primary_muscle_groups_keys");
            jsonGenerator.writeStartArray();
            for (String lprimaryMuscleGroupsKeysElement : lprimaryMuscleGroupsKeys) {
                if (lprimaryMuscleGroupsKeysElement != null) {
                    jsonGenerator.writeString(lprimaryMuscleGroupsKeysElement);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("pro", object.pro);
        jsonGenerator.writeNumberField("read_only", object.readOnly);
        List<Integer> lreps = object.reps;
        if (lreps != null) {
            jsonGenerator.writeFieldName("reps");
            jsonGenerator.writeStartArray();
            for (Integer lrepsElement : lreps) {
                // Dropping nulls shifts later entries: reps 10, null, 8 is written as [10,8],
                // which parses back as two entries.
                if (lrepsElement != null) {
                    jsonGenerator.writeNumber(lrepsElement.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("rest_after_exercise", object.restAfterExercise);
        jsonGenerator.writeNumberField("rest_period", object.restPeriod);
        if (object.searchField != null) {
            jsonGenerator.writeStringField("searchfield", object.searchField);
        }
        if (object.secondaryMuscleGroups != null) {
            jsonGenerator.writeStringField("secondary_muscle_groups", object.secondaryMuscleGroups);
        }
        List<String> lsecondaryMuscleGroupsKeys = object.secondaryMuscleGroupsKeys;
        if (lsecondaryMuscleGroupsKeys != null) {
            jsonGenerator.writeFieldName("secondary_muscle_groups_keys");
            jsonGenerator.writeStartArray();
            for (String lsecondaryMuscleGroupsKeysElement : lsecondaryMuscleGroupsKeys) {
                if (lsecondaryMuscleGroupsKeysElement != null) {
                    jsonGenerator.writeString(lsecondaryMuscleGroupsKeysElement);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.thumb != null) {
            jsonGenerator.writeStringField("thumb", object.thumb);
        }
        jsonGenerator.writeNumberField("type", object.type);
        if (object.urlId != null) {
            jsonGenerator.writeStringField("url_id", object.urlId);
        }
        jsonGenerator.writeNumberField("uses_weights", object.usesWeights);
        if (object.video != null) {
            jsonGenerator.writeStringField("video", object.video);
        }
        if (object.youtubeId != null) {
            jsonGenerator.writeStringField("youtube_id", object.youtubeId);
        }
        // Closes only an object this call opened itself, pairing with the check at the top.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
