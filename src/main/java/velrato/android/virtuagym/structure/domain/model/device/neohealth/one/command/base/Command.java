package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.base;

import java.nio.charset.Charset;

public abstract class Command {

    /**
     * Packets are always 16 bytes: opcode at 0, payload from 1, checksum at 15.
     */
    protected byte[] buildPacket(byte opcode) {
        byte[] packet = new byte[16];
        packet[0] = opcode;
        applyChecksum(packet);
        return packet;
    }

    /**
     * The payload goes into bytes 1 to 14, and a longer one is cut to 14 bytes; the checksum is
     * recomputed after copying it in.
     */
    protected byte[] buildPacket(byte opcode, byte... data) {
        byte[] packet = buildPacket(opcode);
        packet[0] = opcode;

        if (data != null) {
            System.arraycopy(data, 0, packet, 1, Math.min(data.length, 14));
        }

        applyChecksum(packet);

        return packet;
    }

    protected static byte[] toBytes(String s) {
        return s.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Packs two decimal digits into one byte, so 25 becomes 0x25.
     */
    protected static byte toBcd(int s) {
        int msb = (byte)(((int) (s / 10.0)) << 4);
        int lsb = s % 10;

        return (byte)((msb + lsb) & 0xFF);
    }

    // The last byte of a packet holds the sum of all preceding bytes.
    private static void applyChecksum(byte[] packet) {
        packet[15] = (byte)(sumBytes(packet) & 0xFF);
    }

    private static int sumBytes(byte[] packet) {
        int sum = 0;
        // Index 15 is skipped so the previous checksum does not feed into the new one.
        for (int i = 0; i < packet.length - 1; i++) {
            sum = sum + packet[i];
        }
        return sum;
    }
}
