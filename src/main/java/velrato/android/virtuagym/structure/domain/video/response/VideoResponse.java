/*
 * Holds an open HTTP response body for a downloaded video, exposing its bytes as a stream and a
 * close method that releases it.
 */
package velrato.android.virtuagym.structure.domain.video.response;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class VideoResponse {

    private ResponseBody response;

    public VideoResponse(ResponseBody response) {
        this.response = response;
    }

    public InputStream getStream() {
        return response.byteStream();
    }

    public void close() {
        response.close();
    }
}
