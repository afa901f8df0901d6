/*
 * Stores a downloaded list of plan definitions locally. Entries flagged as deleted are removed
 * from the repository and the rest are inserted. Both repository Observables are collected into a
 * CountObservable, and the result is returned as the Observable<Void> that the platform and user
 * download tasks flat-map into.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.data.CountObservable;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PlanDefinitionSaver implements Func1<List<PlanDefinition>, Observable<Void>> {

    PlanDefinitionRepository planDefinitionRepository;

    @SuppressWarnings("unchecked")
    @Override
    public Observable<Void> call(List<PlanDefinition> planDefinitions) {
        Observable<Void> saved;

        // An empty list skips the repository entirely and emits a single null, so the downstream
        // subscriber still receives one value.
        if (planDefinitions.isEmpty()) {
            saved = Observable.just((Void) null);
        } else {
            List<PlanDefinition> deleting = new ArrayList<>();
            List<PlanDefinition> nonDeleting = new ArrayList<>();

            for (int i = 0; i < planDefinitions.size(); i++) {
                PlanDefinition planDefinition = planDefinitions.get(i);
                // Example: flags [deleted, kept, deleted] put two definitions in deleting and one
                // in nonDeleting. Either list may end up empty and is still passed on.
                if (planDefinition.isDeleted()) {
                    deleting.add(planDefinition);
                } else {
                    nonDeleting.add(planDefinition);
                }
            }

            List<Observable> saveObservables = new ArrayList<>();
            saveObservables.add(saveOwned(deleting));
            saveObservables.add(saveOthers(nonDeleting));

            saved = Observable.create(new CountObservable(saveObservables));
        }

        return saved;
    }

    private Observable<Integer> saveOwned(List<PlanDefinition> planDefinitions) {
        return planDefinitionRepository.deleteAll(planDefinitions);
    }

    private Observable<Integer> saveOthers(List<PlanDefinition> planDefinitions) {
        return planDefinitionRepository.insertAll(planDefinitions);
    }
}
