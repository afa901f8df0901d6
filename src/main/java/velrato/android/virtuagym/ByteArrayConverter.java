/*
 * Converts float or int sequences to big-endian byte arrays, four bytes per value, and back again.
 * Float conversions go through their IEEE 754 int bits. Float lists and arrays therefore end in
 * toByteArrayFromInts, and toFloatArray reads bytes back through toIntArray. Every method returns
 * null for null input.
 */
package velrato.android.virtuagym;

import android.support.annotation.Nullable;

import java.util.List;

public class ByteArrayConverter {

    @Nullable
    public static byte[] toByteArrayFromFloatList(List<Float> floats) {
        if (floats == null) {
            return null;
        }

        // Unboxing each element throws NullPointerException if the list holds a null.
        float[] floatArray = new float[floats.size()];
        for (int i = 0; i < floats.size(); i++) {
            floatArray[i] = floats.get(i);
        }

        return toByteArrayFromFloats(floatArray);
    }

    @Nullable
    public static byte[] toByteArrayFromIntList(List<Integer> ints) {
        if (ints == null) {
            return null;
        }

        int[] intArray = new int[ints.size()];
        for (int i = 0; i < intArray.length; i++) {
            intArray[i] = ints.get(i);
        }

        return toByteArrayFromInts(intArray);
    }

    @Nullable
    public static byte[] toByteArrayFromFloats(float[] floats) {
        if (floats == null) {
            return null;
        }

        int[] ints = new int[floats.length];
        for (int i = 0; i < floats.length; i++) {
            // floatToIntBits maps every NaN to one canonical bit pattern, so NaN payloads do not
            // survive the round trip.
            ints[i] = Float.floatToIntBits(floats[i]);
        }

        return toByteArrayFromInts(ints);
    }

    @Nullable
    public static byte[] toByteArrayFromInts(int[] ints) {
        if (ints == null) {
            return null;
        }

        byte[] bytes = new byte[ints.length * 4];

        for (int i = 0; i < ints.length; i++) {
            // The most significant byte comes first: 0x01020304 becomes bytes 01 02 03 04 at
            // offsets 4i to 4i+3.
            bytes[i << 2] = (byte) (ints[i] >>> 24);
            bytes[(i << 2) + 1] = (byte) (ints[i] >>> 16);
            bytes[(i << 2) + 2] = (byte) (ints[i] >>> 8);
            bytes[(i << 2) + 3] = (byte) ints[i];
        }

        return bytes;
    }

    @Nullable
    public static float[] toFloatArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        int[] ints = toIntArray(bytes);

        float[] floats = new float[ints.length];
        for (int i = 0; i < ints.length; i++) {
            floats[i] = Float.intBitsToFloat(ints[i]);
        }

        return floats;
    }

    @Nullable
    public static int[] toIntArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        // Bytes past the last full group of four are dropped, so 10 bytes give 2 ints.
        int[] ints = new int[bytes.length / 4];

        for (int i = 0; i < ints.length; i++) {
            // Only the first byte stays signed, because shifting it by 24 puts its sign in bit 31.
            // The other three are masked with 0xFF so that sign extension cannot spill into higher
            // bits.
            ints[i] = (bytes[i << 2] << 24)
                    + ((0xFF & bytes[(i << 2) + 1]) << 16)
                    + ((0xFF & bytes[(i << 2) + 2]) << 8)
                    + (0xFF & bytes[(i << 2) + 3]);
        }

        return ints;
    }
}
