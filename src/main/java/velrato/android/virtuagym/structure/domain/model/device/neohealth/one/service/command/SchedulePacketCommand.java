/*
 * An Intent for NeoHealthOneService with action action_schedule_packet and the packet's raw bytes
 * under extra_packet. The packet must be non-null, since getBytes is called on it.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.Packet;

public class SchedulePacketCommand extends NeoHealthOneCommand {
    public SchedulePacketCommand(Context context, Packet packet) {
        super(context);

        putExtra("extra_packet", packet.getBytes());
        setAction("action_schedule_packet");
    }
}
