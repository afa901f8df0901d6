package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Turns the definition list into one Observable of download results. It reads videoDownloader from
 * the parent task, so that task must be injected before mapping starts.
 */
class VideoDownloadMapper implements Func1<List<ActivityDefinition>, Observable<Boolean>> {
    final ActivityDefinitionVideoSyncTask parent;

    VideoDownloadMapper(ActivityDefinitionVideoSyncTask parent) {
        this.parent = parent;
    }

    /**
     * Given a list of activity definitions, create an observable for each video download
     * and combine them into the resulting observable.
     */
    @Override
    public Observable<Boolean> call(List<ActivityDefinition> activityDefinitions) {
        Observable<Boolean> callback;
        // An empty input list yields a single false and no download observables.
        if (activityDefinitions.isEmpty()) {
            callback = Observable.just(false);
        } else {
            // This list can still be empty when no definition has a video. That case is also
            // turned into false.
            List<Observable<Boolean>> downloads = createDownloads(activityDefinitions);
            callback = downloads.isEmpty()
                    ? Observable.just(false)
                    : Observable.create(new SequentialVideoDownload(parent, downloads));
        }
        return callback;
    }

    @NonNull
    private List<Observable<Boolean>> createDownloads(List<ActivityDefinition> activityDefinitions) {
        List<Observable<Boolean>> downloads = new ArrayList<>();
        for (int i = 0; i < activityDefinitions.size(); i++) {
            ActivityDefinition activityInstance = activityDefinitions.get(i);
            // A null or empty video value is skipped, since TextUtils.isEmpty treats both the
            // same.
            if (!TextUtils.isEmpty(activityInstance.getVideo())) {
                downloads.add(downloadVideo(activityInstance));
            }
        }
        return downloads;
    }

    @NonNull
    private Observable<Boolean> downloadVideo(ActivityDefinition activityInstance) {
        return parent.videoDownloader.downloadVideo(activityInstance);
    }
}
