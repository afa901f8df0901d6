/*
 * Reads and writes ClubV1ApiResponse JSON with Jackson's streaming API. parse walks one object
 * field by field and hands each value to parseField. parseField fills the clubs list from the
 * "result" array and delegates every other key to the mapper for the generic BaseApiResponse
 * parent. serialize mirrors this: it writes "result" first, then lets the parent mapper add its
 * fields into the same object.
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubV1ApiResponse$$JsonObjectMapper extends JsonMapper<ClubV1ApiResponse> {
  /**
   * Looked up once per mapper instance through a ClubV1ResponseType that captures
   * BaseApiResponse<ClubV1JsonModel>. All inherited fields are read and written through it.
   */
  private JsonMapper<BaseApiResponse<ClubV1JsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ClubV1ResponseType(this));
  private static final JsonMapper<ClubV1JsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubV1JsonModel.class);

  @Override
  public ClubV1ApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubV1ApiResponse instance = new ClubV1ApiResponse();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input other than an object, such as null or an array, is skipped whole and yields null
    // instead of a partly filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested value parseField left unread, such as an object under an unknown
      // key, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubV1ApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills the list. Any other value, including JSON null, sets clubs to null
      // rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubV1JsonModel> collection = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object parses to null and is still added to the list.
          ClubV1JsonModel item = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.clubs = collection;
      } else {
        instance.clubs = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubV1ApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // getResults() returns the same clubs field that parseField fills.
    List<ClubV1JsonModel> lclubs = object.getResults();
    if (lclubs != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (ClubV1JsonModel element : lclubs) {
        // Null entries are dropped on output, so a list parsed with null items comes back out
        // shorter.
        if (element != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent write its fields into the object already opened here instead
    // of starting a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
