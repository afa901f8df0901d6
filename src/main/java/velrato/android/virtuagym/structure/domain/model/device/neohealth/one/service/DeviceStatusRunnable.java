/*
 * Posts a StepCount holding the packet queue's getProgress() value to the handler's event bus. The
 * response handler runs it on the main thread whenever packets remain queued after a reply.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.record.StepCount;

class DeviceStatusRunnable implements Runnable {
    final NeoHealthOneResponseHandler responseHandler;

    DeviceStatusRunnable(NeoHealthOneResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void run() {
        this.responseHandler.eventBus.post(new StepCount(this.responseHandler.onPacketReceived.getProgress()));
    }
}
