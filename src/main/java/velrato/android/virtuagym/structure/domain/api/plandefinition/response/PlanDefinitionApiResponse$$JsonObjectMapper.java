/*
 * Maps the plan-definition list response to and from JSON by splitting the work between two
 * mappers. The result array is handled here, and each element goes through the shared
 * PlanDefinitionJsonModel mapper. Every other key is passed to the BaseApiResponse mapper, which
 * fills and writes the inherited fields of the same object. Both mappers work inside one JSON
 * object, so the parent mapper receives either a value already positioned by parse or a generator
 * whose object is already open.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlanDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<PlanDefinitionApiResponse> {
  private static final JsonMapper<PlanDefinitionJsonModel> PLAN_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(PlanDefinitionJsonModel.class);

  /**
   * An instance field looked up through BaseApiResponseType, because the parent type has a type
   * argument and cannot be found by its class alone.
   */
  private JsonMapper<BaseApiResponse<PlanDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new BaseApiResponseType(this));

  @Override
  public PlanDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    PlanDefinitionApiResponse instance = new PlanDefinitionApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlanDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<PlanDefinitionJsonModel> list1 = new ArrayList<PlanDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element comes back null from the model mapper and is kept, so [null,
          // {...}] yields [null, plan].
          PlanDefinitionJsonModel object = PLAN_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
          list1.add(object);
        }
        instance.planDefinitions = list1;
      } else {
        instance.planDefinitions = null;
      }
    } else {
      // Keys other than result, including unknown ones, are left to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(PlanDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Reads the list through getResults, which returns planDefinitions; null entries are left out
    // of the written array.
    List<PlanDefinitionJsonModel> list1 = object.getResults();
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (PlanDefinitionJsonModel object2 : list1) {
        if (object2 != null) {
          PLAN_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER.serialize(object2, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    // false keeps the parent's fields inside the object opened above instead of starting a second
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
