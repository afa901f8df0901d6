/*
 * Converts each downloaded activity list into local writes and waits for all of them together.
 * Activities flagged deleted are passed as one batch to activityRepository.delete. Every other
 * activity is looked up by id through activityDeleteRepository and then handed to
 * ActivityUpdateFunction, which inserts, updates or skips it. The results are zipped into a single
 * Void observable that subscribes and emits on the io scheduler.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import rx.schedulers.Schedulers;

/**
 * Split the list of the api in a list of delete and list of update
 */
class ActivityListSplitter implements rx.functions.Func1<List<ActivityInstance>, rx.Observable<Void>> {

    /**
     * Supplies the injected repositories. ActivityUpdateFunction also reaches them through this
     * field.
     */
    final ActivityDownloadOnSubscribe downloader;

    ActivityListSplitter(ActivityDownloadOnSubscribe downloader) {
        this.downloader = downloader;
    }

    @Override
    public rx.Observable<Void> call(List<ActivityInstance> activities) {
        List<ActivityInstance> activitiesToInsert = new ArrayList<>();
        List<ActivityInstance> activitiesToUpdate = new ArrayList<>();

        // Example: for ids 1 (deleted), 2 and 3, the batch passed to delete holds 1, and lookups
        // are built for 2 and 3, giving three observables to zip.
        for (int i = 0, size = activities.size(); i < size; i++) {
            ActivityInstance activity = activities.get(i);

            if (activity.getDeleted()) {
                activitiesToInsert.add(activity);
            } else {
                activitiesToUpdate.add(activity);
            }
        }

        List<rx.Observable<Integer>> observables = new ArrayList<>();
        // The batch observable is always added first, so the zip has at least one source even when
        // the list is empty or nothing is flagged deleted.
        observables.add(buildInsertObservable(activitiesToInsert));
        observables.addAll(buildUpdateObservables(activitiesToUpdate));

        // zip emits once only after every source has produced an item, and completes as soon as
        // any source completes. A lookup that completes without emitting therefore ends the zip
        // with no emission.
        rx.Observable<Void> observable = rx.Observable.zip(observables, new ZipToVoidFunction(this));
        // Both the subscription and downstream delivery run on io threads.
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(Schedulers.io());
        return observable;
    }

    private List<rx.Observable<Integer>> buildUpdateObservables(List<ActivityInstance> activitiesToUpdate) {
        List<rx.Observable<Integer>> observables = new ArrayList<>();
        for (int i = 0, size = activitiesToUpdate.size(); i < size; i++) {
            ActivityInstance activity = activitiesToUpdate.get(i);
            // One lookup chain per activity. The local row found by id decides whether the
            // downloaded version is written.
            rx.Observable<Integer> observable = downloader.activityDeleteRepository.getById(activity.getActivityInstanceId())
                    .flatMap(new ActivityUpdateFunction(this, activity));
            observables.add(observable);
        }
        return observables;
    }

    private rx.Observable<Integer> buildInsertObservable(List<ActivityInstance> activitiesToInsert) {
        return downloader.activityRepository.delete(activitiesToInsert);
    }
}
