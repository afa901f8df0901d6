package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.protocol.packet;

/**
 * Utility class that encodes command packets.
 */
public class PacketEncoder {

    /**
     * Constructs an 8 byte packet that ends with a checksum.
     */
    public static byte[] buildPacket(int page, int cmd, int sub, int data, int profile, int id) {
        byte[] packet = new byte[8];

        // Fixed leading byte, left out of the checksum.
        packet[0] = (byte) 0xFE;
        packet[1] = (byte) page;
        packet[2] = (byte) cmd;
        packet[3] = (byte) sub;
        // Only the low byte survives: 0x1234 is sent as 0x34. The other ints are also truncated by
        // their byte casts.
        packet[4] = (byte) (data & 0xFF);
        packet[5] = (byte) profile;
        packet[6] = (byte) id;
        // Must run last, after bytes 1 to 6 are filled in, because it reads them.
        packet[7] = checksum(packet);

        return packet;
    }

    /**
     * XOR checksum calculation over every byte except the first and the last.
     * Result is one byte long.
     */
    private static byte checksum(byte[] packet) {
        int cs = 0;
        for (int i = 1; i < packet.length - 1; i++) {
            // Bytes are sign-extended before the XOR, but that only affects the upper bits, which
            // the mask drops. For example, bytes 01 02 03 00 00 00 give 0x00.
            cs ^= packet[i];
        }
        return (byte) (cs & 0xFF);
    }
}
