/*
 * Reads and writes the BodyMetricDefinitionApiResponse envelope. The "result" key holds an array
 * of definition objects, each parsed and written by the BodyMetricDefinitionJsonModel mapper. All
 * other keys are passed to the mapper for BaseApiResponse<BodyMetricDefinitionJsonModel>, found
 * through a BodyMetricDefinitionParentType token that carries this mapper. When writing, the list
 * goes first and the parent's fields follow in the same object.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BodyMetricDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<BodyMetricDefinitionApiResponse> {
  private static final JsonMapper<BodyMetricDefinitionJsonModel> BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BodyMetricDefinitionJsonModel.class);
  /**
   * Per instance, because the token is built from this mapper; the element mapper above is static
   * and shared.
   */
  private JsonMapper<BaseApiResponse<BodyMetricDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new BodyMetricDefinitionParentType(this));

  @Override
  public BodyMetricDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    BodyMetricDefinitionApiResponse instance = new BodyMetricDefinitionApiResponse();
    // A parser that has not started has no current token, so it is moved onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object body, such as a bare array or null, yields null instead of an empty response.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the "result" array the parser rests on its END_ARRAY, where this does nothing; for
      // an unknown nested value it skips to the value's end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A "result" that is not an array, such as null or a number, sets results to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BodyMetricDefinitionJsonModel> collection = new ArrayList<BodyMetricDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own START token; a null element parses to null and is
          // kept in the list.
          BodyMetricDefinitionJsonModel result1 = BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER.parse(jsonParser);
          collection.add(result1);
        }
        instance.results = collection;
      } else {
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BodyMetricDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BodyMetricDefinitionJsonModel> lslist = object.getResults();
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (BodyMetricDefinitionJsonModel lsElement : lslist) {
        // Null entries are skipped, so a parsed list [{...}, null] is written as a single-element
        // array.
        if (lsElement != null) {
          BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false lets the parent write its fields after "result" without opening or closing
    // braces of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
