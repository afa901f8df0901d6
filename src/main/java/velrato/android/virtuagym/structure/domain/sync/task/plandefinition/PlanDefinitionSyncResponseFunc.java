/*
 * Turns the API response for one saved plan definition into local storage updates. On success it
 * reads plan_id and the nested act_ids arrays from the result object. It then stores the plan ID
 * and updates activity days, wrapping both storage observables in a CountObservable. If reading
 * the response or parsing its JSON fails, it inserts the plan definition locally instead.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.data.CountObservable;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;
import rx.Observable;

class PlanDefinitionSyncResponseFunc implements Func1<ApiResponse, Observable<Integer>> {

    final UnsyncedPlanDefinitionSync sync;
    private PlanDefinition planDefinition;

    public PlanDefinitionSyncResponseFunc(UnsyncedPlanDefinitionSync sync, PlanDefinition planDefinition) {
        this.sync = sync;
        this.planDefinition = planDefinition;
    }

    @Override
    public Observable<Integer> call(ApiResponse string) {
        Observable saveResult;

        try {
            String response = string.getResultCount();
            AppLogger.logDebug("Request URL", string.getTimestamp());
            AppLogger.logDebug("Response JSON", response);
            // A missing result object or plan_id throws JSONException and takes the insert path.
            JSONObject planInfo = new JSONObject(response).getJSONObject("result");

            long planId = planInfo.getLong("plan_id");

            List<List<Long>> actIdsWithDays = parseActIds(planInfo);

            saveResult = buildSyncResult(planId, actIdsWithDays);
        } catch (IOException | JSONException e) {
            AppLogger.logException(e);
            // On failure the plan definition is inserted as given, without a plan ID from the
            // server.
            saveResult = sync.planDefinitionStorage.insert(planDefinition);
        }

        return saveResult;
    }

    /**
     * Each inner array of act_ids becomes one list of longs, in array order. For example,
     * [[3,5],[7]] yields two lists, [3,5] and [7].
     */
    private List<List<Long>> parseActIds(JSONObject planData) {
        List<List<Long>> actIdsWithDays = new ArrayList<>();

        try {
            JSONArray actIdData = planData.getJSONArray("act_ids");
            for (int i = 0; i < actIdData.length(); i++) {
                JSONArray nestedArray = actIdData.getJSONArray(i);
                List<Long> days = new ArrayList<>();
                for (int j = 0; j < nestedArray.length(); j++) {
                    days.add(nestedArray.getLong(j));
                }

                actIdsWithDays.add(days);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return actIdsWithDays;
    }

    private Observable buildSyncResult(long planId, List<List<Long>> actIdsWithDays) {
        // save the plan ID then update the activity records
        List saveResults = new ArrayList<>();
        saveResults.add(sync.planDefinitionStorage.setPlanId(planDefinition, planId));
        saveResults.add(sync.planDefinitionStorage.updateActivityDays(planDefinition, planId,
                actIdsWithDays));

        // CountObservable receives both storage observables as a list, with the setPlanId result
        // first.
        return Observable.create(new CountObservable(saveResults));
    }
}
