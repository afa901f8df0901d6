package velrato.android.virtuagym.structure.domain.video.response;

import java.io.InputStream;

import okhttp3.bb;

/**
 * Holds the response unread. VideoSaver reads getStream fully and then calls close.
 */
public class VideoResponse {

    private bb response;

    public VideoResponse(bb response) {
        this.response = response;
    }

    public InputStream getStream() {
        return response.c();
    }

    public void close() {
        response.close();
    }
}
