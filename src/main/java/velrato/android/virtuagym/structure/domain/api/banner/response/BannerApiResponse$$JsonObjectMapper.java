/*
 * Maps BannerApiResponse to and from JSON with Jackson streaming under LoganSquare. parse reads
 * the top-level object key by key through parseField, which builds the banners list from the
 * "result" array and sends all other keys to the BaseApiResponse parent mapper. serialize mirrors
 * this: it writes "result" from getResults() and then has the parent mapper append its fields
 * inside the same object.
 */
package velrato.android.virtuagym.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BannerApiResponse$$JsonObjectMapper extends JsonMapper<BannerApiResponse> {
  private static final JsonMapper<BannerJsonModel> BANNER_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BannerJsonModel.class);
  /**
   * Built with a BannerParentType that carries this mapper, giving LoganSquare's mapper for
   * BaseApiResponse<BannerJsonModel>.
   */
  private JsonMapper<BaseApiResponse<BannerJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new BannerParentType(this));

  @Override
  public BannerApiResponse parse(JsonParser jsonParser) throws IOException {
    BannerApiResponse instance = new BannerApiResponse();
    // Moves a parser that has not started yet onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards any nested structure that parseField did not consume, keeping the loop aligned on
      // keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BannerApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BannerJsonModel> collection1 = new ArrayList<BannerJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BannerJsonModel item1 = BANNER_JSON_MODEL_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.banners = collection1;
      } else {
        // A non-array "result", including JSON null, leaves banners null.
        instance.banners = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BannerApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BannerJsonModel> list = object.getResults();
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (BannerJsonModel item1 : list) {
        // Null items are skipped, so the written array can be shorter than the list.
        if(item1 != null){
          BANNER_JSON_MODEL_MAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false makes the parent write fields only, without its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
