/*
 * Polling step for PacketQueueRunner. Each run sends the current packet when the queue is open,
 * then stops on an empty queue, gives up after too many failed polls, or reposts itself 100 ms
 * later.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

class PacketQueueTask implements Runnable {
    /**
     * Counts consecutive polls without a sent packet: closed-queue polls and failed sends add one,
     * and a successful send resets it.
     */
    public int retryCount;
    final PacketQueueRunner service;

    PacketQueueTask(PacketQueueRunner service) {
        this.service = service;
        retryCount = 0;
    }

    @Override
    public void run() {
        if (this.service.queue.isOpen()) {
            this.sendNextPacket();
        } else {
            this.service.log("Queue closed");
            this.retryCount++;
        }

        if (this.service.queue.isEmpty()) {
            this.service.stop();
            this.service.log("Nothing in queue");
        } else {
            // Give up after more than 80 polls of 100 ms without progress
            if (this.retryCount > 80) {
                this.service.log("Retry count reached");
                this.retryCount = 0;
                this.service.stop();
                this.service.connection.disconnect();
                return;
            } else {
                this.service.handler.postDelayed(this.service.pollTask, 100L);
                return;
            }
        }
    }

    private void sendNextPacket() {
        Packet currentPacket = this.service.queue.getCurrentPacket();
        if (currentPacket != null) {
            if (this.service.connection.sendPacket(currentPacket)) {
                // Closing the queue holds further sends until it is reopened, as the response
                // handler does after a reply.
                this.service.queue.close();
                this.service.log("Next packet in line send");
                this.retryCount = 0;
            } else {
                this.service.log("Package unsuccessfully send");
                this.retryCount++;
                this.service.log("------------------------------------------------");
            }
        }
    }
}
