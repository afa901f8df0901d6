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
}
