/*
 * Holds the repository and mapper that a PlanDefinitionLoader needs, and wraps that loader in an
 * observable that subscribes and delivers on the io scheduler.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;
import rx.schedulers.Schedulers;
import rx.Observable;

public class PlanDefinitionPreloader extends AssetPreloader {

    /**
     * Package-private so the members injector can assign it after construction.
     */
    PlanDefinitionRepository planRepository;
    PlanDefinitionMapper planDefinitionMapper;

    public PlanDefinitionPreloader(Context context) {
        super(context);
    }

    public Observable<Long> preload() {
        return Observable.create(new PlanDefinitionLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
