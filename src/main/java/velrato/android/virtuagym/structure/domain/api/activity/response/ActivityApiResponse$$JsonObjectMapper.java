/*
 * Reads and writes the JSON form of ActivityApiResponse. The "result" array is handled here, item
 * by item, through the ActivityJsonModel mapper, and every other key goes to a mapper for the
 * BaseApiResponse<ActivityJsonModel> parent. parse walks the object and routes each field through
 * parseField. serialize writes the array, then lets the parent mapper add its fields to the same
 * object.
 */
package velrato.android.virtuagym.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityApiResponse$$JsonObjectMapper extends JsonMapper<ActivityApiResponse> {
    private static final JsonMapper<ActivityJsonModel> ACTIVITY_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ActivityJsonModel.class);
    /**
     * Looked up through ParentMapperType, which carries the generic parent type. It is held per
     * mapper instance, while the item mapper is shared as a static.
     */
    private JsonMapper<BaseApiResponse<ActivityJsonModel>> parentObjectMapper = LoganSquare.mapperFor(
      new ParentMapperType(this)
    );

    @Override
    public ActivityApiResponse parse(JsonParser jsonParser) throws IOException {
        ActivityApiResponse instance = new ActivityApiResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any other non-object value is skipped whole and gives null, not an empty
        // response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the contents of an object or array value that parseField left unread, so the
            // loop picks up at the next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ActivityApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        // The JSON key is "result" while the field is results. A non-array value here, such as
        // null, leaves results null, and [{...},{...}] gives a two-item list.
        if ("result".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ActivityJsonModel> collection1 = new ArrayList<ActivityJsonModel>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(ACTIVITY_JSON_MODEL_MAPPER.parse(jsonParser));
                }
                instance.results = collection1;
            } else {
                instance.results = null;
            }
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(ActivityApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<ActivityJsonModel> lresults = object.getResults();
        if (lresults != null) {
            jsonGenerator.writeFieldName("result");
            jsonGenerator.writeStartArray();
            for (ActivityJsonModel lresultsElement : lresults) {
                if (lresultsElement != null) {
                    ACTIVITY_JSON_MODEL_MAPPER.serialize(lresultsElement, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Passing false keeps the parent's fields inside the object opened above instead of
        // starting a new one.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
