/*
 * Posts a PacketQueueEmptyEvent to the handler's event bus. The response handler runs it on the
 * main thread once the queue empties after any reply other than SET_NAME.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.sync.PacketQueueEmptyEvent;

class SettingsScreenRunnable implements Runnable {
    final NeoHealthOneResponseHandler responseHandler;

    SettingsScreenRunnable(NeoHealthOneResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void run() {
        this.responseHandler.eventBus.post(new PacketQueueEmptyEvent());
    }
}
