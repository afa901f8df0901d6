/*
 * Builds a packet with opcode 0x0B and the low 24 bits of the value, most significant byte first;
 * for example, 70000 (0x011170) gives 0x01, 0x11, 0x70.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.base.Command;

public class SetNumberCommand extends Command {

    private byte[] packet;

    public SetNumberCommand(int value) {
        packet = buildPacket((byte)0x0B, (byte)(value >> 16), (byte)(value >> 8), (byte)(value));
    }

    public byte[] getPacket() {
        return packet;
    }
}
