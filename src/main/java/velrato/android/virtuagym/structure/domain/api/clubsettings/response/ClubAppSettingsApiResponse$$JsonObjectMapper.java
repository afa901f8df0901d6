/*
 * Reads and writes the JSON form of ClubAppSettingsApiResponse with LoganSquare's streaming
 * Jackson API. parse walks one JSON object key by key and hands each value to parseField.
 * parseField fills settings from the "result" key and passes every other key to the mapper for the
 * generic parent type BaseApiResponse<ClubAppSettingsJsonModel>. serialize writes "result" when
 * settings is set, then has that parent mapper add its own fields inside the same object.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import java.io.IOException;

public  final class ClubAppSettingsApiResponse$$JsonObjectMapper extends JsonMapper<ClubAppSettingsApiResponse> {

  /**
   * The parent type is generic, so the mapper is looked up through a ParameterizedType subclass
   * instead of a Class; this mapper is passed in and stored on that type object.
   */
  private JsonMapper<BaseApiResponse<ClubAppSettingsJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ClubAppSettingsResponseType(this));
  
  private static final JsonMapper<ClubAppSettingsJsonModel> CLUB_APP_SETTINGS_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ClubAppSettingsJsonModel.class);

  public ClubAppSettingsApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsApiResponse instance = new ClubAppSettingsApiResponse();
    // A fresh parser has no current token yet, so it is advanced once to reach what should be the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as an array, is skipped whole and the result is null rather than an
    // empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of a nested object or array, skipChildren moves
      // past it so the next nextToken lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ClubAppSettingsApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      instance.settings = CLUB_APP_SETTINGS_JSON_MODEL_MAPPER.parse(jsonParser);
    } else {
      // Keys this class does not handle still reach the parent mapper, so fields declared on
      // BaseApiResponse get filled.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(ClubAppSettingsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.settings != null) {
      jsonGenerator.writeFieldName("result");
      CLUB_APP_SETTINGS_JSON_MODEL_MAPPER.serialize(object.settings, jsonGenerator, true);
    }
    // false makes the parent write only its fields, because the object was already opened here or
    // by the caller.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
