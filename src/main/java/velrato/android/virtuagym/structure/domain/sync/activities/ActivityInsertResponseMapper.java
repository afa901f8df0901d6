/*
 * Turns the server reply to one activity insert into a local write. parseInstanceId reads
 * result.act_inst_id from the reply body, and toInsertObservable then stores that id as the
 * activity's remote id through the parent task's cache. A reply that can't be read, or that lacks
 * the id, is logged and becomes Observable.just(0), so one bad reply does not fail the combined
 * sync.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class ActivityInsertResponseMapper implements Func1<ApiResponse, Observable<Integer>> {
    final UnsyncedActivitySyncTask parent;
    /**
     * The activity whose insert request produced this reply; one mapper is built per activity.
     */
    private ActivityInstance activity;

    public ActivityInsertResponseMapper(UnsyncedActivitySyncTask parent, ActivityInstance activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public Observable<Integer> call(ApiResponse response) {
        return toInsertObservable(response);
    }

    protected Observable<Integer> toInsertObservable(ApiResponse response) {
        Observable<Integer> callback;
        Long instanceId = parseInstanceId(response);
        // A response without a parseable act_inst_id leaves the local activity unsynced instead
        // of storing a remote id.
        if (instanceId == null) {
            callback = Observable.just(0);
        } else {
            callback = parent.cache.setRemoteId(activity, instanceId);
        }
        return callback;
    }

    private Long parseInstanceId(ApiResponse response) {
        Long instanceId;
        try {
            // The body text comes from getResultCount. An IOException here, or a JSONException
            // from a missing "result" object or "act_inst_id" key, ends in null. For example,
            // {"result":{"act_inst_id":42}} gives 42.
            String json = response.getResultCount();
            AppLogger.logDebug("Request URL", response.getTimestamp());
            AppLogger.logDebug("Response JSON", json);
            instanceId = new JSONObject(json).getJSONObject("result").getLong("act_inst_id");
        } catch (IOException | JSONException e) {
            AppLogger.logException(e);
            instanceId = null;
        }
        return instanceId;
    }

}
