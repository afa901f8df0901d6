/*
 * Reads and writes the BodyMetricApiResponse envelope. Its own key is "result", an array whose
 * elements go one by one through the BodyMetricJsonModel mapper. Every other key goes to the
 * mapper for BaseApiResponse<BodyMetricJsonModel>, found through a BodyMetricApiResponseParentType
 * token. On output the list comes first, then the parent's fields in the same object.
 */
package velrato.android.common.structure.domain.api.bodymetric.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BodyMetricApiResponse$$JsonObjectMapper extends JsonMapper<BodyMetricApiResponse> {
  /**
   * Static, so it is looked up once and shared by every instance of this mapper.
   */
  private static final JsonMapper<BodyMetricJsonModel> BODY_METRIC_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BodyMetricJsonModel.class);
  /**
   * Held per instance, because the type token is built with this mapper.
   */
  private JsonMapper<BaseApiResponse<BodyMetricJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new BodyMetricApiResponseParentType(this));

  @Override
  public BodyMetricApiResponse parse(JsonParser jsonParser) throws IOException {
    BodyMetricApiResponse instance = new BodyMetricApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A body that is not an object, such as a top-level array, parses to null.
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
  public void parseField(BodyMetricApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Any other value, such as "result": null, leaves results null rather than an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BodyMetricJsonModel> collection = new ArrayList<BodyMetricJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Non-object elements come back null and are still added, so [{...}, null] gives a list
          // of two whose second entry is null.
          BodyMetricJsonModel result1 = BODY_METRIC_JSON_MODEL_MAPPER.parse(jsonParser);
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
  public void serialize(BodyMetricApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BodyMetricJsonModel> lslist = object.getResults();
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (BodyMetricJsonModel lsElement : lslist) {
        // Null entries are dropped on output, so the [{...}, null] list above is written back as a
        // one-element array.
        if (lsElement != null) {
          BODY_METRIC_JSON_MODEL_MAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent from opening its own object, so its fields go inside the
    // braces opened here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
