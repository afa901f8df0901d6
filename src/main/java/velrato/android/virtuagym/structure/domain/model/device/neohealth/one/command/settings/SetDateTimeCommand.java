/*
 * Captures the local date and time once, when the object is constructed. It builds a packet with
 * opcode 0x01 followed by six BCD bytes: year, month, day, hour, minute and second.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.base.Command;

import java.util.Calendar;

public class SetDateTimeCommand extends Command {

    private byte[] packet;

    public SetDateTimeCommand() {
        Calendar cal = Calendar.getInstance();
        // The year is sent as an offset from 2000, and the zero-based Calendar month is raised by
        // one; toBcd puts the tens digit in the high nibble, so minute 37 becomes 0x37.
        packet = buildPacket((byte)0x01,
                toBcd(cal.get(Calendar.YEAR) - 2000),
                toBcd(cal.get(Calendar.MONTH) + 1),
                toBcd(cal.get(Calendar.DAY_OF_MONTH)),
                toBcd(cal.get(Calendar.HOUR_OF_DAY)),
                toBcd(cal.get(Calendar.MINUTE)),
                toBcd(cal.get(Calendar.SECOND))
        );
    }

    public byte[] getPacket() {
        return packet;
    }
}
