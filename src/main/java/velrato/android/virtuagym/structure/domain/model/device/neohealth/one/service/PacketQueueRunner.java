/*
 * Drives the outgoing packet queue by posting a PacketQueueTask on a Handler. start and stop
 * toggle the polling, and stop reopens the queue so a restarted poll can send right away.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import android.os.Handler;
import android.util.Log;

class PacketQueueRunner {
    GattManager connection;
    PacketSubject queue;

    Handler handler;
    Runnable pollTask;
    private boolean running;

    public PacketQueueRunner() {
    }

    public void enqueue(Packet packet) {
        queue.add(packet);
    }

    public void restart() {
        stop();
        start();
    }

    void start() {
        // The Handler binds to the calling thread's Looper, so the first start must come from a
        // thread that has one.
        if (handler == null && pollTask == null) {
            handler = new Handler();
            pollTask = new PacketQueueTask(this);
        }

        if (!running) {
            handler.post(pollTask);
            running = true;
            log("Started");
        }
    }

    final void stop() {
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
            running = false;
            queue.open();
            log("Stopped");
        }
    }

    int log(String message) {
        return Log.d(getClass().getSimpleName(), message);
    }

    public void clearQueue() {
        queue.clear();
        queue.open();
    }
}
