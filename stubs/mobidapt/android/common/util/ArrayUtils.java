// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.util;

import java.util.Random;

public class ArrayUtils {

    private static final Random RANDOM = new Random();

    /** Shuffles the array in place (Fisher-Yates). */
    public static void shuffle(int[] values) {
        for (int i = values.length - 1; i > 0; i--) {
            int j = RANDOM.nextInt(i + 1);
            int swap = values[i];
            values[i] = values[j];
            values[j] = swap;
        }
    }
}
