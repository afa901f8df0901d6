package velrato.android.virtuagym.structure.domain.video;

import okhttp3.ay;
import okhttp3.h;

import velrato.android.common.structure.data.network.RequestCallback;
import velrato.android.virtuagym.structure.domain.video.response.VideoResponse;

import rx.ag;

/**
 * Wraps each response in a VideoResponse without reading the body. VideoSaver reads the body later
 * through getStream.
 */
class VideoSubscriber extends RequestCallback {

    final VideoSource source;

    private ag<? super VideoResponse> subscriber3;

    public VideoSubscriber(VideoSource source, ag subscriber) {
        super(source, subscriber);
        this.source = source;
        this.subscriber3 = subscriber;
    }

    @Override
    public void a(h call, ay response) {
        // The wrapped value stays open until a consumer calls VideoResponse.close.
        VideoResponse videoResponse = new VideoResponse(response.g());
        subscriber3.a(videoResponse);
    }

}
