package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import velrato.android.common.structure.data.TaskQueue;

/**
 * A TaskQueue of packets; enqueue only passes to the base class.
 */
class PacketSubject extends TaskQueue<Packet> {

    public PacketSubject() {}

    public void enqueue(Packet task) {
        super.enqueue(task);
    }

    public void add(Packet packet) {
        enqueue(packet);
    }

    /**
     * The head packet stays queued until its reply removes it.
     */
    public Packet getCurrentPacket() {
        return peek();
    }

    public void removeCurrentPacket() {
        if (!isEmpty()) {
            dequeue();
        }
    }

    /**
     * An open queue may send its head packet; it is closed while a sent packet awaits its reply.
     */
    public void open() {
        resume();
    }

    public void close() {
        pause();
    }

    public boolean isOpen() {
        return isRunning();
    }

    /**
     * The number of packets still to be acknowledged.
     */
    public int getProgress() {
        return size();
    }
}
