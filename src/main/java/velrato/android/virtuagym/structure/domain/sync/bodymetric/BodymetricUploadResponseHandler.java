package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.Observable;
import rx.functions.Func1;

class BodymetricUploadResponseHandler implements Func1<ApiResponse, Observable<Integer>> {

    final UnsyncedBodymetricsUploadFunc parent;
    private BodyMetric bodymetric;

    public BodymetricUploadResponseHandler(UnsyncedBodymetricsUploadFunc parent, BodyMetric bodymetric) {
        this.parent = parent;
        this.bodymetric = bodymetric;
    }

    @Override
    public Observable<Integer> call(ApiResponse apiResponse) {
        // With a parsed id, the record is stored through clearDirty with its server id.
        // Without an id, it is stored unchanged through update.
        Long serverId = parseResponseId(apiResponse);
        if (serverId == null) {
            // The response carried no usable id
            return parent.uploader.syncStore.update(bodymetric);
        } else {
            return parent.uploader.syncStore.clearDirty(bodymetric, serverId);
        }
    }

    /**
     * Expects a body like {"result":{"id":42}}, which gives 42. A missing key, a non-numeric id or
     * an unreadable body is logged and gives null.
     */
    private Long parseResponseId(ApiResponse apiResponse) {
        String strResult;
        Long serverId = null;
        try {
            strResult = apiResponse.getResultCount();
            AppLogger.logDebug("Request URL", apiResponse.getTimestamp());
            AppLogger.logDebug("Response JSON", strResult);

            // create JSON object from it
            JSONObject json = new JSONObject(strResult);

            // get the server id
            serverId = json.getJSONObject("result").getLong("id");
        } catch (IOException | JSONException e) {
            AppLogger.logException(e);
        }
        return serverId;
    }
}
