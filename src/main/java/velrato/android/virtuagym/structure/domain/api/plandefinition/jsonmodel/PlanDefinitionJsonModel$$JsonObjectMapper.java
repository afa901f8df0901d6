/*
 * Converts between JSON objects and PlanDefinitionJsonModel using Jackson's streaming parser and
 * generator. parse walks the object's fields one at a time and hands each value to parseField,
 * which matches the JSON key and stores the value straight into the model's public fields.
 * serialize writes those fields back under the same keys. Nested activities in act_days are read
 * and written by the mapper LoganSquare supplies for ActivityJsonModel, which is held once in a
 * static field. parse expects the parser to sit before or on the object's opening brace.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.virtuagym.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlanDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<PlanDefinitionJsonModel> {
  /**
   * Looked up once when the class loads, then shared by every parse and serialize call for the
   * nested activity objects.
   */
  private static final JsonMapper<ActivityJsonModel> ACTIVITY_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActivityJsonModel.class);

  @Override
  public PlanDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    PlanDefinitionJsonModel instance = new PlanDefinitionJsonModel();
    // A fresh parser has no current token yet, so it is advanced once; when an enclosing mapper
    // calls in, the parser already sits on this value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or a number, is skipped and yields null
    // rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of any object or array that parseField left unread, such as an unknown key
      // holding an object; after a consumed array the parser is on its closing bracket, and this
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlanDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed below fall through without effect, and parse skips their values.
    if ("act_days".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<List<ActivityJsonModel>> list1 = new ArrayList<List<ActivityJsonModel>>();
        // Builds a list of lists: "act_days": [[a, b], null] gives [[a, b], null], because a JSON
        // null day is kept as a null entry rather than an empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          List<ActivityJsonModel> list2 = null;
          if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            list2 = new ArrayList<ActivityJsonModel>();            
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              // Each activity is parsed by the shared activity mapper, with the parser on that
              // element's first token.
              ActivityJsonModel object = ACTIVITY_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
              list2.add(object);
            }
          }
          list1.add(list2);
        }
        instance.activityDays = list1;
      } else {
        // A JSON null or non-array value sets the field to null rather than leaving an earlier
        // value in place.
        instance.activityDays = null;
      }
    } else if ("club_id".equals(fieldName)) {
      // club_id is boxed so that JSON null stays distinct from 0; the int fields below read null
      // or a non-numeric value as 0.
      instance.clubId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
    } else if ("days_per_week".equals(fieldName)) {
      instance.daysPerWeek = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("description".equals(fieldName)) {
      // With a null default, getValueAsString yields null for JSON null and the text form for
      // other scalar values.
      instance.description = jsonParser.getValueAsString((String)null);
    } else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsInt();
    } else if ("equipment".equals(fieldName)) {
      instance.equipment = jsonParser.getValueAsString((String)null);
    } else if ("equipment_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list3 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list3.add(jsonParser.getValueAsString((String)null));
        }
        instance.equipmentKeys = list3;
      } else {
        instance.equipmentKeys = null;
      }
    } else if ("goal".equals(fieldName)) {
      instance.goal = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      // The JSON key id fills planId; likewise name fills planName, repeat_nr fills repeatCount
      // and thumb fills thumbnail.
      instance.planId = jsonParser.getValueAsInt();
    } else if ("is_custom".equals(fieldName)) {
      instance.isCustom = jsonParser.getValueAsInt();
    } else if ("is_public".equals(fieldName)) {
      instance.isPublic = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.planName = jsonParser.getValueAsString((String)null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
    } else if ("reg_only".equals(fieldName)) {
      instance.regOnly = jsonParser.getValueAsInt();
    } else if ("repeat_nr".equals(fieldName)) {
      instance.repeatCount = jsonParser.getValueAsInt();
    } else if ("thumb".equals(fieldName)) {
      instance.thumbnail = jsonParser.getValueAsString((String)null);
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(PlanDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets an enclosing mapper write these fields into an object it has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<List<ActivityJsonModel>> list1 = object.activityDays;
    // Null collections and strings are omitted, while every int field is always written, even when
    // it is 0.
    if (list1 != null) {
      jsonGenerator.writeFieldName("act_days");
      jsonGenerator.writeStartArray();

      for (List<ActivityJsonModel> list2 : list1) {
        // Null day lists and null activities are dropped, so a parsed [[a], null, [b]] is written
        // back as [[a], [b]], and later days move up one position.
        if (list2 != null) {
          jsonGenerator.writeStartArray();

          for (ActivityJsonModel object2 : list2) {
            if (object2 != null) {
              ACTIVITY_JSON_MODEL__JSONOBJECTMAPPER.serialize(object2, jsonGenerator, true);
            }
          }

          jsonGenerator.writeEndArray();
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.clubId != null) {
      // Written only when set, so a plan whose club_id was null has no club_id key on output.
      jsonGenerator.writeNumberField("club_id", object.clubId.longValue());
    }
    jsonGenerator.writeNumberField("days_per_week", object.daysPerWeek);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    jsonGenerator.writeNumberField("difficulty", object.difficulty);
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.equipment != null) {
      jsonGenerator.writeStringField("equipment", object.equipment);
    }

    List<String> list3 = object.equipmentKeys;
    if (list3 != null) {
      jsonGenerator.writeFieldName("equipment_keys");
      jsonGenerator.writeStartArray();

      for (String object3 : list3) {
        // Null keys are skipped, so ["x", null] is written as ["x"].
        if (object3 != null) {
          jsonGenerator.writeString(object3);
        }
      }

      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("goal", object.goal);
    jsonGenerator.writeNumberField("id", object.planId);
    jsonGenerator.writeNumberField("is_custom", object.isCustom);
    jsonGenerator.writeNumberField("is_public", object.isPublic);
    if (object.planName != null) {
      jsonGenerator.writeStringField("name", object.planName);
    }
    jsonGenerator.writeNumberField("order", object.order);
    jsonGenerator.writeNumberField("pro", object.pro);
    jsonGenerator.writeNumberField("reg_only", object.regOnly);
    jsonGenerator.writeNumberField("repeat_nr", object.repeatCount);
    if (object.thumbnail != null) {
      jsonGenerator.writeStringField("thumb", object.thumbnail);
    }
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
