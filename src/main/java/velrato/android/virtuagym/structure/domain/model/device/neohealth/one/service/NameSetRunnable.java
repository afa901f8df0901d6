/*
 * Posts an empty ActivityRecord to the handler's event bus. The response handler runs it on the
 * main thread when the queue empties right after a SET_NAME reply (first byte 61).
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.record.ActivityRecord;

class NameSetRunnable implements Runnable {
    final NeoHealthOneResponseHandler responseHandler;

    NameSetRunnable(NeoHealthOneResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void run() {
        this.responseHandler.eventBus.post(new ActivityRecord());
    }
}
