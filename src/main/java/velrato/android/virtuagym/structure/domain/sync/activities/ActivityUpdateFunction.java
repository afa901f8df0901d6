/*
 * Decides whether one downloaded activity must be written locally. Given the row read from the
 * local store, it inserts when there is none, updates when the downloaded copy has a later
 * modified time, and otherwise emits 0.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import rx.Observable;
import rx.functions.Func1;

class ActivityUpdateFunction implements Func1<ActivityInstance, Observable<Integer>> {
    final ActivityListSplitter parent;

    /**
     * The downloaded version, captured when ActivityListSplitter builds this function.
     */
    private ActivityInstance activity;

    public ActivityUpdateFunction(ActivityListSplitter activityListSplitter, ActivityInstance apiActivity) {
        parent = activityListSplitter;
        this.activity = apiActivity;
    }

    @Override
    public Observable<Integer> call(ActivityInstance dbActivity) {
        boolean newActivity = dbActivity == null;
        // The comparison is strict. Example: a download modified at 2000 ms over a local row at
        // 1500 ms is updated, while equal times or an older download give Observable.just(0).
        boolean apiActivityNewer = !newActivity && activity.getModified().getMillis() > dbActivity.getModified().getMillis();
        boolean needsUpdate = newActivity || apiActivityNewer;
        if (needsUpdate) {
            return newActivity ? parent.downloader.activityRepository.insert(activity) : parent.downloader.activityRepository.update(activity);
        }
        return Observable.just(0);
    }
}
