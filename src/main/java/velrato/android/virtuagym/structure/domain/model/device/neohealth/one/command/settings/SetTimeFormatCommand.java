/*
 * Builds a packet with opcode 0x37 and one payload byte from TimeFormat: 0 selects the 12-hour
 * clock and 1 the 24-hour clock.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.base.Command;

public class SetTimeFormatCommand extends Command {

    private byte[] packet;

    public SetTimeFormatCommand(TimeFormat timeFormat) {
        packet = buildPacket((byte)0x37, timeFormat.getValue());
    }

    public byte[] getPacket() {
        return packet;
    }
}
