package velrato.android.virtuagym.loaders;

import velrato.android.common.vitalence.VitalenceResponse;

/**
 * Receives the server response of a task on the main thread, whatever its status.
 */
public interface OnResponseListener {
    void onResponse(VitalenceResponse response);
}
