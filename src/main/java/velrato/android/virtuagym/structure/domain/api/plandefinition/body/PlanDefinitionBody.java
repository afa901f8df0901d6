/*
 * Builds the JSON body for saving a plan definition with the keys name, goal, duration and
 * act_days. act_days is a nested array holding one inner array per day, and each inner array lists
 * that day's activities. The constructor builds it through activityDaysJson, then activityDayJson,
 * then activityJson, nesting in that order. A JSONException at the top level is printed and leaves
 * the object partly filled. One inside a single activity drops only that activity from its day.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.body;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.api.ApiJsonObject;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition.Goal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PlanDefinitionBody extends ApiJsonObject {

    public PlanDefinitionBody(String name, Goal goal, long duration, List<List<ActivityInstance>> activityDays) {
        try {
            put("name", name);
            put("goal", goal.getValue());
            put("duration", duration);
            // For two days with 3 and 0 activities, act_days is [[{..},{..},{..}],[]]. An empty
            // day stays as an empty array, so later days keep their positions.
            put("act_days", activityDaysJson(activityDays));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private JSONArray activityDaysJson(List<List<ActivityInstance>> activityDays) {
        JSONArray daysJson = new JSONArray();
        for (int day = 0, len = activityDays.size(); day < len; day++) {
            daysJson.put(activityDayJson(activityDays.get(day)));
        }
        return daysJson;
    }

    @NonNull
    private JSONArray activityDayJson(List<ActivityInstance> activities) {
        JSONArray dayJson = new JSONArray();
        for (int activityIndex = 0; activityIndex < activities.size(); activityIndex++) {
            ApiJsonObject activityJson = activityJson(activities.get(activityIndex));
            // An activity that failed to serialize comes back null and is left out, so a day can
            // hold fewer entries than its input list.
            if (activityJson != null) {
                dayJson.put(activityJson);
            }
        }
        return dayJson;
    }

    @Nullable
    private ApiJsonObject activityJson(ActivityInstance instance) {
        try {
            ApiJsonObject activityJson = new ApiJsonObject();
            activityJson.put("act_id", instance.getActivityDefinitionId());
            activityJson.put("timestamp_edit", instance.getModified().getTime());

            // These three keys go through putOptional, while act_id, timestamp_edit and reps use
            // plain put.
            activityJson.putOptional("rest_period", instance.getRestPeriod());
            activityJson.putOptional("rest_after_exercise", instance.getRestAfterExercise());
            activityJson.putOptional("duration", instance.getDuration());

            JSONArray repsJson = new JSONArray();
            // Each set adds one element in set order, so reps of 10, 8 and 6 are sent as [10,8,6].
            for (int setIndex = 0; setIndex < instance.getReps().size(); setIndex++) {
                repsJson.put(instance.getReps().get(setIndex));
            }
            activityJson.put("reps", repsJson);

            return activityJson;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
