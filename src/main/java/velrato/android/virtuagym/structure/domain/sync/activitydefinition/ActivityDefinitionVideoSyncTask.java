/*
 * Fetches the recent activity definitions, hands the list to VideoDownloadMapper, and forwards the
 * resulting Boolean through a TimedSubscriber to the caller. The mapper emits false when there is
 * nothing to download; otherwise it emits the result of the last download in the list.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

import android.content.Context;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import velrato.android.virtuagym.structure.domain.video.store.VideoDownloader;

import rx.Observable;
import rx.Subscriber;

/**
 * Task that queries the activity definitions and downloads the video of each definition that has one.
 */
public class ActivityDefinitionVideoSyncTask implements Observable.OnSubscribe<Number> {
    @Inject ActivityDefinitionQuery activityDefinitionRepository;
    @Inject VideoDownloader videoDownloader;
    @Inject Context context;

    public ActivityDefinitionVideoSyncTask() {
        super();
    }

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // The work starts on each subscription; the downloads use the injected videoDownloader
        // through VideoDownloadMapper.
        activityDefinitionRepository.getRecentDefinitions()
                .flatMap(new VideoDownloadMapper(this))
                .subscribe(new TimedSubscriber(subscriber, "act def videos downloaded time"));
    }
}
