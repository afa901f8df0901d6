package velrato.android.common.structure.data.api.request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A request that POSTs a JSON body, given by the subclass in {@link #getJsonBody()}, to the path
 * of {@link #getQuery()}.
 */
public abstract class JsonBodyApiRequest extends GetApiRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Override
    protected void prepare() {
        post(RequestBody.create(JSON, getJsonBody().toString()));
    }

    protected abstract JSONObject getJsonBody();
}
