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
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Non-object input returns null instead of an empty model.
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    @Override
    public void parseField(ActivityPutJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Every key other than act_inst_id is ignored, so a full activity object parses to just
        // its instance id.
        if ("act_inst_id".equals(fieldName)) {
            instance.activityInstanceId = jsonParser.m();
        }
    }

    @Override
    public void serialize(ActivityPutJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Always written, so an unset id goes out as 0.
        jsonGenerator.a("act_inst_id", object.activityInstanceId);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
