package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.io.IOException;

/**
 * LoganSquare mapper for ClubSearchApiResponse. It handles the "result" key itself and hands
 * every other key to the BaseApiResponse mapper.
 */
public final class ClubSearchApiResponse$$JsonObjectMapper extends JsonMapper<ClubSearchApiResponse> {
  /**
   * Shared by all instances of this mapper, so the ClubV1JsonModel mapper is looked up only once.
   */
  private static final JsonMapper<ClubV1JsonModel> CLUB_V1_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ClubV1JsonModel.class);
  private JsonMapper<BaseApiResponse<ClubV1JsonModel>> parentObjectMapper;

  public ClubSearchApiResponse$$JsonObjectMapper() {
    // The parent mapper is resolved per instance, through a type token that fixes
    // BaseApiResponse<ClubV1JsonModel>.
    parentObjectMapper = LoganSquare.mapperFor(new ClubSearchResponseType(this));
  }

  @Override
  public ClubSearchApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubSearchApiResponse instance = new ClubSearchApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object yields null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key and its value into the instance, then moves past that value. Keys
    // that no mapper knows are simply passed on.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubSearchApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key is "result", not the field name "club". Renaming the field does not change the
    // wire format.
    if ("result".equals(fieldName)) {
      instance.club = CLUB_V1_JSON_MODEL_MAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }

  }

  @Override
  public void serialize(ClubSearchApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null club is left out of the output instead of being written as JSON null.
    if (object.club != null) {
      jsonGenerator.writeFieldName("result");
      CLUB_V1_JSON_MODEL_MAPPER.serialize(object.club, jsonGenerator, true);
    }
    // False keeps the parent's fields inside the object this method opened. It must come after
    // "result" and before the closing call.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
