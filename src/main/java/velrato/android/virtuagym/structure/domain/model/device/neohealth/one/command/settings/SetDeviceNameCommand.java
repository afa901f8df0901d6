/*
 * Builds a packet once, at construction, with opcode 0x3D; the name's UTF-8 bytes are the payload,
 * and buildPacket cuts them to 14 bytes.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.base.Command;

public class SetDeviceNameCommand extends Command {

    private byte[] packet;

    public SetDeviceNameCommand(String name){
        packet = buildPacket((byte)0x3D, toBytes(name));
    }

    public byte[] getPacket(){
        return packet;
    }
}
