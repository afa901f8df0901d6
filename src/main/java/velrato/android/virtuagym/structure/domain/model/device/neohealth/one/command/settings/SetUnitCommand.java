/*
 * Builds a packet with opcode 0x0F and one payload byte from DistanceUnit: 0 for kilometres, 1 for
 * miles.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.base.Command;

public class SetUnitCommand extends Command {

    private byte[] packet;

    public SetUnitCommand(DistanceUnit unit) {
        packet = buildPacket((byte)0x0F, unit.getValue());
    }

    public byte[] getPacket() {
        return packet;
    }
}
