package velrato.android.common.structure.data.transform;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.List;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.response.BaseApiResponse;

/**
 * Parses the body of an API response into the subclass's response class, with LoganSquare.
 */
public abstract class ResponseParser<Response extends BaseApiResponse<JsonModelType>, JsonModelType> {

    protected abstract Class<Response> getResponseClass();

    /**
     * @return the items under "result"
     */
    public List<JsonModelType> parse(ApiResponse response) throws IOException {
        return LoganSquare.parse(response.getResultCount(), getResponseClass()).getResults();
    }
}
