/*
 * Resends a connection's profile packet on the callback's main-thread handler and reschedules
 * itself every 500 ms.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt;

class KeepAliveRunnable implements Runnable {
    final GattCallback callback;

    KeepAliveRunnable(GattCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Resends the profile packet every 500 ms until onCharacteristicWrite cancels this.
        if (callback.connection.gatt != null) {
            this.callback.connection.sendPacket(callback.packet);
        }

        // Rescheduled whether or not a packet was sent, so only removeCallbacks ends the loop.
        this.callback.handler.postDelayed(this, 500L);
    }
}
