// Stand-in for the NeoHealth Onyx body-composition scale (a device, not rebuilt): service fff0,
// the app writes the 8-byte profile packet (FE 01 gender level height age unit xor) to fff1 and
// hears the measurement on fff4. Once it holds a profile and someone stands on it (stepOn), the
// scale sends one 16-byte frame: gender (bit 7 of byte 2) and height from the profile, weight and
// fat % in tenths, muscle in tenths of a kg (one byte), the raw water reading in tenths, visceral
// fat, bone mass in tenths of a kg and the basal metabolic rate that it works out itself from
// weight, height, age and gender (Mifflin-St Jeor).
package velrato.devices;

public class OnyxScale extends GattPeer {

    private byte[] profile;
    private float[] body;

    public OnyxScale(String name, String address) {
        super(name, address, "0000fff0", "0000fff1", "0000fff4");
    }

    /** The last profile packet the app wrote, or null. */
    public byte[] getProfile() {
        return profile;
    }

    /** Someone stands on the scale; the reading goes out once the scale holds a profile. */
    public void stepOn(float weightKg, float fatPercent, float muscleKg, float waterReading, int visceral, float boneKg) {
        body = new float[]{weightKg, fatPercent, muscleKg, waterReading, visceral, boneKg};
        measure();
    }

    @Override
    protected void onWrite(byte[] value) {
        int xor = 0;
        for (int i = 1; i < 7; i++) {
            xor ^= value[i];
        }
        if (value.length == 8 && (value[0] & 0xFF) == 0xFE && (byte) xor == value[7]) {
            profile = value;
            measure();
        }
    }

    private void measure() {
        if (profile == null || body == null) {
            return;
        }
        boolean male = profile[2] == 1;
        int height = profile[4] & 0xFF;
        int age = profile[5] & 0xFF;
        int bmr = Math.round(10 * body[0] + 6.25f * height - 5 * age + (male ? 5 : -161));
        byte[] frame = new byte[16];
        frame[0] = (byte) 0xFE;
        frame[1] = profile[1];
        frame[2] = (byte) ((male ? 0x80 : 0) | profile[3]);
        frame[3] = (byte) height;
        put16(frame, 4, Math.round(body[0] * 10));
        put16(frame, 6, Math.round(body[1] * 10));
        frame[8] = (byte) Math.round(body[2] * 10);
        put16(frame, 9, Math.round(body[3] * 10));
        frame[11] = (byte) body[4];
        put16(frame, 12, Math.round(body[5] * 10));
        put16(frame, 14, bmr);
        body = null;
        notifyApp(frame);
    }

    private static void put16(byte[] frame, int at, int value) {
        frame[at] = (byte) (value >> 8);
        frame[at + 1] = (byte) value;
    }
}
