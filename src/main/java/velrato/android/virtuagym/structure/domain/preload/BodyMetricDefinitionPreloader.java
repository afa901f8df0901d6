/*
 * Holds the definition manager and mapper that a BodyMetricDefinitionLoader uses, and wraps that
 * loader in an observable that subscribes and delivers on the io scheduler.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import rx.schedulers.Schedulers;
import rx.Observable;

public class BodyMetricDefinitionPreloader extends AssetPreloader {

    /**
     * Set by the members injector after construction; preload must not run while this field or the
     * mapper is still null.
     */
    BodyMetricDefinitionManager bodyMetricRepository;
    BodyMetricDefinitionMapper bodyMetricDefinitionMapper;

    public BodyMetricDefinitionPreloader(Context context) {
        super(context);
    }

    public Observable<Long> preload() {
        return Observable.create(new BodyMetricDefinitionLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
