/*
 * Builds a packet with opcode 0x07 whose single payload byte is the low 8 bits of the target, so
 * 300 is sent as 44.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.target;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.base.Command;

public class SetTargetCommand extends Command {

    private byte[] packet;

    public SetTargetCommand(int dailyTarget) {
        packet = buildPacket((byte)0x07, (byte)dailyTarget);
    }

    public byte[] getPacket() {
        return packet;
    }
}
