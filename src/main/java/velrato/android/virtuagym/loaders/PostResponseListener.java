package velrato.android.virtuagym.loaders;

import velrato.android.common.vitalence.VitalenceResponse;

/**
 * Receives the server's answer to a posted message, on the main thread.
 */
public interface PostResponseListener {
    void onPostResponse(VitalenceResponse response);
}
