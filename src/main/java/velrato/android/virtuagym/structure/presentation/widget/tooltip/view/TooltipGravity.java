package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

// bit flags: 2 top, 4 left, 8 bottom, 16 right
public class TooltipGravity {
    public static final TooltipGravity NONE = new TooltipGravity(0);

    public static final TooltipGravity ABOVE = new TooltipGravity(10);
    public static final TooltipGravity LEFT = new TooltipGravity(2);
    public static final TooltipGravity BELOW = new TooltipGravity(20);
    public static final TooltipGravity RIGHT = new TooltipGravity(4);

    public static final TooltipGravity START = new TooltipGravity(6);
    public static final TooltipGravity CENTER = new TooltipGravity(30);

    private int flags;

    /**
     * Starts with no bits set; combine with the setters.
     */
    public TooltipGravity() {
        this.flags = 0;
    }

    TooltipGravity(int flags) {
        this.flags = flags;
    }

    public TooltipGravity setVerticalFlags(boolean top, boolean bottom) {
        // Each bit is set or cleared on its own and the other bits are kept. E.g. flags 4 with
        // (true, true) gives 14.
        flags = top ? (flags | 2) : flags & ~2;
        flags = bottom ? (flags | 8) : flags & ~8;

        return this;
    }

    public TooltipGravity setHorizontalFlags(boolean left, boolean right) {
        flags = left ? (flags | 4) : flags & ~4;
        flags = right ? (flags | 0x10) : flags & ~0x10;

        return this;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Static helpers test raw ints, such as the value from getFlags().
     */
    public static boolean isTop(int flags) {
        return (flags & 2) == 2;
    }

    public static boolean isLeft(int flags) {
        return (flags & 4) == 4;
    }

    public static boolean isBottom(int flags) {
        return (flags & 8) == 8;
    }

    public static boolean isRight(int flags) {
        return (flags & 0x10) == 16;
    }
}
