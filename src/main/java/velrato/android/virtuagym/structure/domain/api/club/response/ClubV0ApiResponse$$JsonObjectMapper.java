/*
 * A LoganSquare mapper that turns a v0 club sync JSON object into a ClubV0ApiResponse and back.
 * Parsing walks the object key by key: "result" becomes the clubs list through the per-item
 * ClubV0JsonModel mapper, and every other key goes to the parent BaseApiResponse mapper.
 * Serializing writes the list from getResults() first, then lets the parent add its fields inside
 * the same object.
 */
package velrato.android.virtuagym.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubV0ApiResponse$$JsonObjectMapper extends JsonMapper<ClubV0ApiResponse> {
  /**
   * A per-instance parent mapper for BaseApiResponse<ClubV0JsonModel>. It is looked up through a
   * ParameterizedType so the generic argument is kept, and it handles every key except "result".
   */
  private JsonMapper<BaseApiResponse<ClubV0JsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ClubV0ResponseType(this));
  /**
   * Static, so the item mapper is looked up once and shared by all instances.
   */
  private static final JsonMapper<ClubV0JsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubV0JsonModel.class);

  @Override
  public ClubV0ApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubV0ApiResponse instance = new ClubV0ApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object, such as an array or a JSON null, is skipped and yields null
    // rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on an unread object or array, this skips past it, so the
      // loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubV0ApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A "result" that is not an array, such as JSON null, sets clubs to null; an empty array
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubV0JsonModel> collection = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubV0JsonModel item = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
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
  public void serialize(ClubV0ApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ClubV0JsonModel> lclubs = object.getResults();
    if (lclubs != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (ClubV0JsonModel element : lclubs) {
        // Null elements are dropped, so a list [a, null, b] is written as a two-element array. A
        // null list leaves out the "result" key entirely.
        if (element != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV0JSONMODEL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
