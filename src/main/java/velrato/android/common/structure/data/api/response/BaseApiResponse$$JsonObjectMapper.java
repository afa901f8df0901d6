package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for the envelope fields of BaseApiResponse. The subclasses' mappers hand it
 * every key other than "result". Looked up with a ParameterizedType, so LoganSquare builds it with
 * the type, the type argument and the map of partial mappers.
 */
public final class BaseApiResponse$$JsonObjectMapper<T> extends JsonMapper<BaseApiResponse<T>> {

  public BaseApiResponse$$JsonObjectMapper(ParameterizedType type, ParameterizedType typeT, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    partialMappers.put(type, this);
  }

  /**
   * BaseApiResponse is abstract; only a subclass's mapper creates instances.
   */
  @Override
  public BaseApiResponse<T> parse(JsonParser jsonParser) throws IOException {
    jsonParser.skipChildren();
    return null;
  }

  @Override
  public void parseField(BaseApiResponse<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("statuscode".equals(fieldName)) {
      instance.statusCode = jsonParser.getValueAsInt();
    } else if ("statusmessage".equals(fieldName)) {
      instance.statusMessage = jsonParser.getValueAsString(null);
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsLong();
    } else if ("result_count".equals(fieldName)) {
      instance.resultCount = jsonParser.getValueAsInt();
    } else if ("status".equals(fieldName)) {
      // API v1 nests the status fields in a "status" object; they fill the same fields.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String statusFieldName = jsonParser.getCurrentName();
          jsonParser.nextToken();
          parseField(instance, statusFieldName, jsonParser);
          jsonParser.skipChildren();
        }
      }
    }
  }

  @Override
  public void serialize(BaseApiResponse<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("statuscode", object.statusCode);
    if (object.statusMessage != null) {
      jsonGenerator.writeStringField("statusmessage", object.statusMessage);
    }
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    jsonGenerator.writeNumberField("result_count", object.resultCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
