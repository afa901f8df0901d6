/*
 * Helpers that read big-endian unsigned integers and BCD digits from device packet bytes for the
 * parsers built on it.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.parser;

public abstract class BasePacketParser<T> {
    protected int unsignedByte(int b) {
        return b & 0xFF;
    }

    protected int readUInt16(byte[] src, int start) {
        return (unsignedByte(src[start]) << 8) + unsignedByte(src[start + 1]);
    }

    protected int readUInt24(byte[] src, int start) {
        return (unsignedByte(src[start]) << 16) + (unsignedByte(src[start + 1]) << 8) + unsignedByte(src[start + 2]);
    }

    /**
     * Parses a BCD-encoded byte into an integer.
     */
    protected static int bcdToInt(byte bcdEncoded) {
        int unsigned = bcdEncoded & 0xFF;
        // The low nibble is the units digit and the high nibble is the tens digit, so 0x25 gives 5
        // + 2 * 10 = 25.
        return (unsigned & 0xF) + ((unsigned & 0xF0) >> 4) * 10;
    }
}
