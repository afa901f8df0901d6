/*
 * Runs requests whose results are VideoResponse objects, handing each network callback to a
 * VideoSubscriber that forwards the outcome to the given Rx subscriber.
 */
package velrato.android.virtuagym.structure.domain.video;

import velrato.android.common.structure.data.network.BaseRequest;
import velrato.android.common.structure.data.network.RequestCallback;
import velrato.android.virtuagym.structure.domain.video.response.VideoResponse;

import rx.Subscriber;

public class VideoSource extends BaseRequest<VideoResponse> {

    @Override
    protected RequestCallback createCallback(Subscriber s) {
        return new VideoSubscriber(this, s);
    }
}
