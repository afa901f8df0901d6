/*
 * Builds a request for one video with the inherited get setup and no extra headers: the path is
 * the API base URL plus a slash and the query is videos/ followed by the id, so id abc gives
 * videos/abc.
 */
package velrato.android.virtuagym.structure.domain.video.request;

import velrato.android.common.Api;
import velrato.android.common.structure.data.network.SignedRequest;

import java.util.Locale;

public class VideoRequest extends SignedRequest {

    private String videoId;

    public VideoRequest(String videoId) {
        this.videoId = videoId;
    }

    @Override
    protected String getQuery() {
        return String.format(Locale.ENGLISH, "videos/%s", videoId);
    }

    @Override
    protected void prepare() {
        get();
    }

    @Override
    protected String getPath() {
        return Api.instance.getBaseUrl() + "/";
    }

    @Override
    protected void addHeaders() {
    }
}
