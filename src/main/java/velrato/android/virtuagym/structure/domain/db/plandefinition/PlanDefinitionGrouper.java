package velrato.android.virtuagym.structure.domain.db.plandefinition;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

class PlanDefinitionGrouper implements Func1<List<ActivityInstance>, PlanDefinition> {

    private PlanDefinition definition;
    final PlanDefinitionBatchLoader loader;

    public PlanDefinitionGrouper(PlanDefinitionBatchLoader loader, PlanDefinition definition) {
        this.loader = loader;
        this.definition = definition;
    }

    /**
     * Group the plan's ActivityInstances by day
     */

    @Override
    public PlanDefinition call(List<ActivityInstance> activityInstances) {
        List<List<ActivityInstance>> days = groupByDay(activityInstances);
        definition.setActivityGroups(days);
        // This appends to the loader's shared results as a side effect; PlanDefinitionSortFunction
        // later reorders that list.
        loader.results.add(definition);
        return definition;
    }

    /**
     * Buckets instances by dayId, keeping input order within each day, then reads the buckets back
     * by keys 0 up to the highest dayId, a day without instances as an empty list. Example: day ids
     * 0 and 2 give three lists, the middle one empty.
     */
    private List<List<ActivityInstance>> groupByDay(List<ActivityInstance> instances) {
        Map<Integer, List<ActivityInstance>> groupedActivities = new HashMap<>();

        for (int j = 0; j < instances.size(); j++) {
            ActivityInstance instance = instances.get(j);
            int dayId = instance.getDayId();
            List<ActivityInstance> group = new ArrayList<>();

            // Reuses the existing bucket for a day already seen, so instances of one day are
            // collected into a single list.
            if (groupedActivities.containsKey(dayId)) {
                group = groupedActivities.get(dayId);
            }

            group.add(instance);
            groupedActivities.put(dayId, group);
        }

        List<List<ActivityInstance>> dayList = new ArrayList<>();
        int dayCount = groupedActivities.isEmpty() ? 0 : Collections.max(groupedActivities.keySet()) + 1;
        for (int i = 0; i < dayCount; i++) {
            List<ActivityInstance> group = groupedActivities.get(i);
            dayList.add(group == null ? new ArrayList<ActivityInstance>() : group);
        }

        return dayList;
    }
}
