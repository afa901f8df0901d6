/*
 * Packs a user profile into one packet with opcode 0x02, using five payload bytes in a fixed
 * order.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings;

import velrato.android.common.structure.data.Gender;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.base.Command;

public class SetUserProfileCommand extends Command {

    private byte[] packet;

    public SetUserProfileCommand(Gender gender, int age, int height, int weight, int strideLength) {
        // Gender becomes 0 only for FEMALE and 1 otherwise, null included; each int keeps only its
        // low byte, so a height of 300 is sent as 44.
        packet = buildPacket((byte)0x02,
                (byte)((gender == Gender.FEMALE) ? 0 : 1),
                (byte)age,
                (byte)height,
                (byte)weight,
                (byte)strideLength
        );
    }

    public byte[] getPacket() {
        return packet;
    }
}
