/*
 * Reads and writes ActivityPutJsonModel, whose only content is the act_inst_id key. parse walks
 * the input the same way as the ActivityJsonModel mapper. It returns null for anything other than
 * a JSON object and skips the nested values of unknown keys.
 */
package velrato.android.virtuagym.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityPutJsonModel$$JsonObjectMapper extends JsonMapper<ActivityPutJsonModel> {
    @Override
    public ActivityPutJsonModel parse(JsonParser jsonParser) throws IOException {
        ActivityPutJsonModel instance = new ActivityPutJsonModel();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Advances from the key onto its value before parseField reads it.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ActivityPutJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Every other key is ignored; a null or non-numeric act_inst_id leaves the field at 0.
        if ("act_inst_id".equals(fieldName)) {
            instance.activityInstanceId = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(ActivityPutJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Always written, so a model whose id was never set sends "act_inst_id": 0.
        jsonGenerator.writeNumberField("act_inst_id", object.activityInstanceId);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
