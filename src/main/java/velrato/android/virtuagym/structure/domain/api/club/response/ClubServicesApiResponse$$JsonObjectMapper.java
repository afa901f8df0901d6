/*
 * Converts between ClubServicesApiResponse and JSON in the same streaming pattern as the other
 * mappers here. parse walks one object and passes each key to parseField, which keeps only
 * "result". serialize writes that list back. Other keys are stepped over without being stored, so
 * a round trip outputs nothing but "result".
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes ClubServicesApiResponse; only the "result" list is kept, the status fields are
 * skipped.
 */
public final class ClubServicesApiResponse$$JsonObjectMapper extends JsonMapper<ClubServicesApiResponse> {
  /**
   * Reads and writes each element of the list.
   */
  private static final JsonMapper<ClubServiceJsonModel> CLUB_SERVICE_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);

  @Override
  public ClubServicesApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubServicesApiResponse instance = new ClubServicesApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null instead of an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under any key other than "result", so the loop resumes at the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubServicesApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A "result" that is not an array, such as JSON null, leaves services null rather than
      // empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubServiceJsonModel> collection = new ArrayList<ClubServiceJsonModel>();
        // Whatever the element mapper returns, null included, is kept in the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(CLUB_SERVICE_JSON_MODEL_MAPPER.parse(jsonParser));
        }
        instance.services = collection;
      } else {
        instance.services = null;
      }
    }
  }

  @Override
  public void serialize(ClubServicesApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ClubServiceJsonModel> lservices = object.services;
    // A null list writes no "result" key at all, while an empty list writes "result": [].
    if (lservices != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubServiceJsonModel element : lservices) {
        // Null elements are not written, so the output array can be shorter than the list.
        if (element != null) {
          CLUB_SERVICE_JSON_MODEL_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
