/*
 * Downloads an activity's video and stores it locally: the definition's video id becomes a
 * VideoRequest, VideoSource executes it, and VideoSaver writes each response into the app's files
 * directory, emitting true on success and false on a write failure.
 */
package velrato.android.virtuagym.structure.domain.video.store;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.video.VideoSource;
import velrato.android.virtuagym.structure.domain.video.request.VideoRequest;

import rx.Observable;

public class VideoDownloader {

    /**
     * Both fields are set by VideoDownloaderMembersInjector and must be present before
     * downloading.
     */
    VideoSource source;
    Context context;

    /**
     * Same as {@link #downloadVideo(ActivityDefinition)}.
     */
    public Observable<Boolean> download(ActivityDefinition definition) {
        return downloadVideo(definition);
    }

    public Observable<Boolean> downloadVideo(ActivityDefinition definition) {
        String videoId = definition.getVideo();
        VideoRequest request = new VideoRequest(videoId);

        return source.execute(request).map(new VideoSaver(this, definition));
    }
}
