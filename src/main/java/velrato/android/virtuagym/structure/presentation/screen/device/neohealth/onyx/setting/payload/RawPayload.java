/*
 * Holds a byte array as given. getData returns that same array reference.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.payload;

public class RawPayload {

    private byte[] data;

    public RawPayload(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
