/*
 * Converts between JSON and ActivityDefinitionApiResponse with Jackson's streaming parser and
 * generator under LoganSquare. parse walks the top-level object one key at a time and hands each
 * value to parseField. parseField decodes the "result" array into activityDefinitions and passes
 * every other key to the mapper for the BaseApiResponse parent type. serialize writes the "result"
 * array from getResults() and then lets the parent mapper add its own fields into the same JSON
 * object.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<ActivityDefinitionApiResponse> {
  private static final JsonMapper<ActivityDefinitionJsonModel> ACTIVITY_DEFINITION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ActivityDefinitionJsonModel.class);
  /**
   * Obtained per instance with this mapper passed in, so the parent type's fields are read and
   * written by LoganSquare's mapper for BaseApiResponse<ActivityDefinitionJsonModel>.
   */
  private JsonMapper<BaseApiResponse<ActivityDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ActivityDefinitionParentType(this));

  @Override
  public ActivityDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    ActivityDefinitionApiResponse instance = new ActivityDefinitionApiResponse();
    // A fresh parser has no current token yet, and advancing once puts it on the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as null or an array, is skipped whole and yields null
    // rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField returns, this drops any nested value it left unread, so the loop lands on
      // the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityDefinitionJsonModel> collection1 = new ArrayList<ActivityDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityDefinitionJsonModel item1 = ACTIVITY_DEFINITION_JSON_MODEL_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.activityDefinitions = collection1;
      } else {
        // A "result" that is JSON null or not an array clears the list.
        instance.activityDefinitions = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ActivityDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ActivityDefinitionJsonModel> list = object.getResults();
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ActivityDefinitionJsonModel item1 : list) {
        // Null entries are left out, so a list [a, null, b] is written as a two-element array.
        if(item1 != null){
          ACTIVITY_DEFINITION_JSON_MODEL_MAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false stops the parent from opening its own object, so its fields land inside this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
