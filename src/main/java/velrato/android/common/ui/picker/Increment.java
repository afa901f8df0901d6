/*
 * Lists the step sizes a picker can use, each pairing a step value with a format pattern that
 * shows enough decimals for that step.
 */
package velrato.android.common.ui.picker;

public enum Increment {
    PER_ONE(1, "%.0f"),
    PER_TENTH(0.1f, "%.1f"),
    PER_HALF(0.5f, "%.1f"),
    PER_HUNDREDTH(0.01f, "%.2f");

    private float value;
    private String format;

    Increment(float value, String format) {
        this.value = value;
        this.format = format;
    }

    public float getValue() {
        return value;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Compares by exact float equality in declaration order, so 0.5f returns PER_HALF while 0.25f
     * throws.
     */
    public static Increment fromValue(float value) throws UnSupportedIncrementException {
        for (Increment increment : Increment.values()) {
            if (increment.getValue() == value) {
                return increment;
            }
        }
        throw new UnSupportedIncrementException("No support for increment : " + value);
    }

    public static class UnSupportedIncrementException extends Exception {
        public UnSupportedIncrementException(String message) {
            super(message);
        }
    }
}
