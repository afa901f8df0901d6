/*
 * Converts between JSON and UserJsonModel by stepping through Jackson parser and generator tokens.
 * parse checks that the input opens an object, then passes each key and its value to parseField,
 * which matches snake_case keys to model fields and ignores every other key. serialize writes the
 * fields back under the same keys, in alphabetical key order, and can wrap them in its own object
 * braces. No state is kept between calls beyond the parser or generator the caller passes in, so
 * one mapper can serve many objects.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserJsonModel$$JsonObjectMapper extends JsonMapper<UserJsonModel> {
    /**
     * Returns a new model filled from the object at the parser's position, or null when that
     * position holds anything other than an object; for input [1,2] the array is skipped and null
     * comes back. Keys absent from the JSON leave primitives at 0 or false and references at null.
     */
    @Override
    public UserJsonModel parse(JsonParser jsonParser) throws IOException {
        UserJsonModel instance = new UserJsonModel();


        // A parser fresh from the factory has no current token yet, so it is advanced once; a
        // parser already positioned inside a larger document keeps its place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // skipChildren moves past a whole array so the caller's parser ends after the rejected
        // value; on a scalar it does nothing.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each turn starts on a FIELD_NAME token, and the loop stops only at this object's own
        // END_OBJECT, because nested ends are consumed inside parseField or by skipChildren.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String field = jsonParser.getCurrentName();
            // Moves from the key onto its value so parseField reads the value token directly.
            jsonParser.nextToken();
            parseField(instance, field, jsonParser);
            // For an ignored key whose value is an object or array, this skips the nested content
            // so the next nextToken lands on the following key; after a handled array the parser
            // already sits on END_ARRAY and nothing is skipped.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Called with the parser on the value token: scalar branches read it in place and array
     * branches consume up to END_ARRAY. Unmatched keys fall through every branch and leave the
     * instance unchanged, and a key that appears twice overwrites the earlier value.
     */
    @Override
    public void parseField(UserJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {


        if ("activated".equals(fieldName)) {
            // getValueAsInt yields 0 for JSON null or a value it cannot convert, so "activated":
            // null reads the same as 0.
            instance.activated = jsonParser.getValueAsInt();


        } else if ("admin_club_ids".equals(fieldName)) {
            // Any non-array value, including JSON null, sets the list to null rather than to an
            // empty list; [] gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Integer> collection1 = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Null entries are kept in place, so [3,null,5] becomes a three-element list
                    // with null in the middle.
                    Integer entry1 = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsInt();
                    collection1.add(entry1);
                }
                instance.adminClubIds = collection1;
            } else {
                instance.adminClubIds = null;
            }


        } else if ("birthday".equals(fieldName)) {
            // With a null default, getValueAsString gives null for JSON null and for an object or
            // array, and the text of numbers and booleans, so "birthday": 1990 stores "1990".
            instance.birthday = jsonParser.getValueAsString((String) null);


        } else if ("city".equals(fieldName)) {
            instance.city = jsonParser.getValueAsString((String) null);


        } else if ("club_ids".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Integer> collection1 = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer entry1 = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsInt();
                    collection1.add(entry1);
                }
                instance.clubIds = collection1;
            } else {
                instance.clubIds = null;
            }


        } else if ("coach_club_ids".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Integer> collection1 = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer entry1 = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsInt();
                    collection1.add(entry1);
                }
                instance.coachClubIds = collection1;
            } else {
                instance.coachClubIds = null;
            }


        } else if ("content_language".equals(fieldName)) {
            instance.contentLanguage = jsonParser.getValueAsString((String) null);


        } else if ("country".equals(fieldName)) {
            instance.country = jsonParser.getValueAsString((String) null);


        } else if ("cover_photo".equals(fieldName)) {
            instance.coverPhoto = jsonParser.getValueAsString((String) null);


        } else if ("employee_club_ids".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Integer> collection1 = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer entry1 = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsInt();
                    collection1.add(entry1);
                }
                instance.employeeClubIds = collection1;
            } else {
                instance.employeeClubIds = null;
            }


        } else if ("firstname".equals(fieldName)) {
            instance.firstname = jsonParser.getValueAsString((String) null);


        } else if ("fitness_points".equals(fieldName)) {
            // Read as a long, so a fractional number is truncated: 12.9 gives 12.
            instance.fitnessPoints = jsonParser.getValueAsLong();


        } else if ("gender".equals(fieldName)) {
            instance.gender = jsonParser.getValueAsString((String) null);


        } else if ("has_coach".equals(fieldName)) {
            // getValueAsBoolean gives false for JSON null and true for a non-zero integer, so 1
            // reads as true.
            instance.hasCoach = jsonParser.getValueAsBoolean();


        } else if ("id".equals(fieldName)) {
            // The JSON key id lands in userId, and serialize writes userId back under id.
            instance.userId = jsonParser.getValueAsLong();


        } else if ("language".equals(fieldName)) {
            instance.language = jsonParser.getValueAsString((String) null);


        } else if ("lastname".equals(fieldName)) {
            instance.lastname = jsonParser.getValueAsString((String) null);


        } else if ("length".equals(fieldName)) {
            // The double is narrowed to float, so digits beyond float precision are lost and a
            // later serialize may print a slightly different decimal.
            instance.length = (float) jsonParser.getValueAsDouble();


        } else if ("length_unit".equals(fieldName)) {
            instance.lengthUnit = jsonParser.getValueAsString((String) null);


        } else if ("nr_likes".equals(fieldName)) {
            instance.nrLikes = jsonParser.getValueAsInt();


        } else if ("pro".equals(fieldName)) {
            instance.pro = jsonParser.getValueAsInt();


        } else if ("selected_bodymetrics".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> collection1 = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each entry goes through getValueAsString, so null stays null and a number
                    // such as 7 becomes the string "7".
                    String entry1 = jsonParser.getValueAsString((String) null);
                    collection1.add(entry1);
                }
                instance.selectedBodymetrics = collection1;
            } else {
                instance.selectedBodymetrics = null;
            }


        } else if ("timestamp_edit".equals(fieldName)) {
            instance.timestampEdit = jsonParser.getValueAsLong();


        } else if ("timezone".equals(fieldName)) {
            instance.timezone = jsonParser.getValueAsString((String) null);


        } else if ("total_kcal".equals(fieldName)) {
            instance.totalKcal = jsonParser.getValueAsLong();


        } else if ("total_km".equals(fieldName)) {
            instance.totalKm = jsonParser.getValueAsLong();


        } else if ("total_min".equals(fieldName)) {
            instance.totalMin = jsonParser.getValueAsLong();


        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jsonParser.getValueAsString((String) null);


        } else if ("username".equals(fieldName)) {
            instance.username = jsonParser.getValueAsString((String) null);


        } else if ("username_url".equals(fieldName)) {
            instance.usernameUrl = jsonParser.getValueAsString((String) null);


        } else if ("weight".equals(fieldName)) {
            instance.weight = (float) jsonParser.getValueAsDouble();


        } else if ("weight_unit".equals(fieldName)) {
            instance.weightUnit = jsonParser.getValueAsString((String) null);


        }
    }

    /**
     * Writes every primitive field every time and each string or list only when it is non-null, so
     * a default model still emits id and the other numbers as 0 and has_coach as false.
     */
    @Override
    public void serialize(UserJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets the caller write these fields into an object it has already opened
        // and will close itself.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        generator.writeNumberField("activated", object.activated);


        // A null list leaves the key out entirely; an empty list writes [].
        List<Integer> lista =object.adminClubIds;
        if (lista != null) {
            generator.writeFieldName("admin_club_ids");
            generator.writeStartArray();
            for (Integer element : lista) {
                // Null entries are dropped, so [3,null,5] is written as [3,5], and parsing that
                // output yields two elements, not three.
                if (element != null) {
                    generator.writeNumber(element.intValue());
                }
            }
            generator.writeEndArray();
        }


        if (object.birthday != null) {
            generator.writeStringField("birthday", object.birthday);
        }


        if (object.city != null) {
            generator.writeStringField("city", object.city);
        }


        List<Integer> lista1 =object.clubIds;
        if (lista1 != null) {
            generator.writeFieldName("club_ids");
            generator.writeStartArray();
            for (Integer element : lista1) {
                if (element != null) {
                    generator.writeNumber(element.intValue());
                }
            }
            generator.writeEndArray();
        }


        List<Integer> lista2 =object.coachClubIds;
        if (lista2 != null) {
            generator.writeFieldName("coach_club_ids");
            generator.writeStartArray();
            for (Integer element : lista2) {
                if (element != null) {
                    generator.writeNumber(element.intValue());
                }
            }
            generator.writeEndArray();
        }


        if (object.contentLanguage != null) {
            generator.writeStringField("content_language", object.contentLanguage);
        }


        if (object.country != null) {
            generator.writeStringField("country", object.country);
        }


        if (object.coverPhoto != null) {
            generator.writeStringField("cover_photo", object.coverPhoto);
        }


        List<Integer> lista3 =object.employeeClubIds;
        if (lista3 != null) {
            generator.writeFieldName("employee_club_ids");
            generator.writeStartArray();
            for (Integer element : lista3) {
                if (element != null) {
                    generator.writeNumber(element.intValue());
                }
            }
            generator.writeEndArray();
        }


        if (object.firstname != null) {
            generator.writeStringField("firstname", object.firstname);
        }


        generator.writeNumberField("fitness_points", object.fitnessPoints);


        if (object.gender != null) {
            generator.writeStringField("gender", object.gender);
        }


        generator.writeBooleanField("has_coach", object.hasCoach);


        generator.writeNumberField("id", object.userId);


        if (object.language != null) {
            generator.writeStringField("language", object.language);
        }


        if (object.lastname != null) {
            generator.writeStringField("lastname", object.lastname);
        }


        generator.writeNumberField("length", object.length);


        if (object.lengthUnit != null) {
            generator.writeStringField("length_unit", object.lengthUnit);
        }


        generator.writeNumberField("nr_likes", object.nrLikes);


        generator.writeNumberField("pro", object.pro);


        List<String> lista4 =object.selectedBodymetrics;
        if (lista4 != null) {
            generator.writeFieldName("selected_bodymetrics");
            generator.writeStartArray();
            for (String element : lista4) {
                if (element != null) {
                    generator.writeString(element);
                }
            }
            generator.writeEndArray();
        }


        generator.writeNumberField("timestamp_edit", object.timestampEdit);


        if (object.timezone != null) {
            generator.writeStringField("timezone", object.timezone);
        }


        generator.writeNumberField("total_kcal", object.totalKcal);


        generator.writeNumberField("total_km", object.totalKm);


        generator.writeNumberField("total_min", object.totalMin);


        if (object.userAvatar != null) {
            generator.writeStringField("user_avatar", object.userAvatar);
        }


        if (object.username != null) {
            generator.writeStringField("username", object.username);
        }


        if (object.usernameUrl != null) {
            generator.writeStringField("username_url", object.usernameUrl);
        }


        generator.writeNumberField("weight", object.weight);


        if (object.weightUnit != null) {
            generator.writeStringField("weight_unit", object.weightUnit);
        }


        // The object is closed only when this call opened it, which keeps the braces balanced.
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
