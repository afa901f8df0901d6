/*
 * Builds the JSON request body for creating or updating an activity instance, writing each value
 * under its API key while the object is constructed. Required keys go through put and the rest
 * through putOptional from ApiJsonObject. The instance id is also kept in a field so request
 * classes can build their paths from it.
 */
package velrato.android.virtuagym.structure.domain.api.activity.requestbody;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.api.ApiJsonObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityJsonBody extends ApiJsonObject {

    private final long mActivityInstanceId;

    public ActivityJsonBody(long activityId, long activityInstanceId,
                            long planId, long planInstanceId, int order,
                            Timestamp timestamp, Timestamp timestampEdit,
                            boolean done,
                            float kcal,
                            long duration,
                            float distance, float speed, List<Integer> reps, List<Float> weights, long
                                    steps,
                            int restPeriod) {

        mActivityInstanceId = activityInstanceId;

        try {
            put("act_id", activityId);
            put("act_inst_id", activityInstanceId);
            putOptional("plan_id", planId);
            putOptional("plan_inst_id", planInstanceId);
            putOptional("order", order);
            // The boolean is sent as a number: true becomes 1 and false becomes 0.
            put("done", done ? 1 : 0);

            putOptional("timestamp", timestamp);
            putOptional("timestamp_edit", timestampEdit);

            putOptional("kcal", Float.valueOf(kcal));
            putOptional("duration", duration);
            putOptional("distance", distance);
            putOptional("speed", speed);
            // Both lists must be non-null, because the array helpers call size on them.
            put("reps", toIntArray(reps));
            put("weights", toFloatArray(weights));
            putOptional("steps", steps);
            putOptional("rest_period", restPeriod);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private JSONArray toIntArray(List<Integer> values) {
        JSONArray jsonArray = new JSONArray();

        // Copies the values in list order, so [8, 10] becomes the JSON array [8,10].
        for (int i = 0; i < values.size(); i++) {
            jsonArray.put(values.get(i));
        }
        return jsonArray;
    }

    @NonNull
    private JSONArray toFloatArray(List<Float> values) {
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < values.size(); i++) {
            jsonArray.put(values.get(i));
        }
        return jsonArray;
    }

    public long getActivityInstanceId() {
        return mActivityInstanceId;
    }
}
