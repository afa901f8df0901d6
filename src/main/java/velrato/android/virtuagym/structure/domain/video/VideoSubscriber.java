/*
 * Turns an HTTP callback into Rx events for VideoSource: an unsuccessful status closes the body
 * and signals an IOException with the code, so a 404 gives the message Unexpected response code
 * 404; otherwise the open body is emitted inside a VideoResponse.
 */
package velrato.android.virtuagym.structure.domain.video;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

import velrato.android.common.structure.data.network.RequestCallback;
import velrato.android.virtuagym.structure.domain.video.response.VideoResponse;

import rx.Subscriber;

class VideoSubscriber extends RequestCallback {

    final VideoSource source;

    private Subscriber<? super VideoResponse> subscriber;

    public VideoSubscriber(VideoSource source, Subscriber subscriber) {
        super(source, subscriber);
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            response.body().close();
            subscriber.onError(new IOException("Unexpected response code " + response.code()));
            return;
        }
        // The body stays open here; whoever receives the VideoResponse must close it, as
        // VideoSaver does.
        VideoResponse videoResponse = new VideoResponse(response.body());
        subscriber.onNext(videoResponse);
    }

}
