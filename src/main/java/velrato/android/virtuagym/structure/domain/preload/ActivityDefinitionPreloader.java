/*
 * Holds the store and mapper that an ActivityDefinitionLoader needs, and wraps that loader in an
 * observable whose work runs on the io scheduler.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import rx.schedulers.Schedulers;
import rx.Observable;

public class ActivityDefinitionPreloader extends AssetPreloader {

    /**
     * Package-private so the members injector in this package can set it after construction; it is
     * null until then.
     */
    ActivityDefinitionStore activityRepository;
    ActivityDefinitionMapper activityDefinitionMapper;

    public ActivityDefinitionPreloader(Context context) {
        super(context);
    }

    public Observable<Long> preload() {
        return Observable.create(new ActivityDefinitionLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
