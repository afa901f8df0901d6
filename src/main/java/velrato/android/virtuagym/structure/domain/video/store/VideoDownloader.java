package velrato.android.virtuagym.structure.domain.video.store;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.video.VideoSource;
import velrato.android.virtuagym.structure.domain.video.request.VideoRequest;

import rx.o;

public class VideoDownloader {

    VideoSource source;
    Context context;

    /**
     * source and context must be injected before this is called. The same getVideo() value names
     * both the request and the file VideoSaver writes.
     */
    public o<Boolean> downloadVideo(ActivityDefinition definition) {
        String videoId = definition.getVideo();
        VideoRequest request = new VideoRequest(videoId);

        return source.execute(request).b(new VideoSaver(this, definition));
    }
}
