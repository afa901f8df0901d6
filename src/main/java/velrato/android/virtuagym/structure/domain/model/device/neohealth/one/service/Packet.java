/*
 * Holds one packet's raw bytes by reference; getFirstByte needs a non-empty array.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

public class Packet {

    private byte[] bytes;

    public Packet(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte getFirstByte() {
        return bytes[0];
    }
}
