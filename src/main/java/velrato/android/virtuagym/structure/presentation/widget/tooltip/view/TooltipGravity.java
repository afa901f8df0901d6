/*
 * Holds a close-policy bit mask for a tooltip, taken from a preset or built by toggling close and
 * consume bits, and decodes a raw mask through static checks. TooltipBuilder.setFlags() copies the
 * mask out with getFlags().
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

// close policy bit flags: 2 touch inside closes, 4 touch inside is consumed, 8 touch outside
// closes, 16 touch outside is consumed
public class TooltipGravity {
    public static final TooltipGravity NONE = new TooltipGravity(0);

    /**
     * 10 is 2|8, so it closes on a touch inside or outside but consumes neither; 20 is 4|16 and
     * only consumes.
     */
    public static final TooltipGravity CLOSE_ANYWHERE = new TooltipGravity(10);
    public static final TooltipGravity CLOSE_INSIDE = new TooltipGravity(2);
    public static final TooltipGravity CONSUME_ANYWHERE = new TooltipGravity(20);
    public static final TooltipGravity CONSUME_INSIDE = new TooltipGravity(4);

    /**
     * 6 is 2|4, closing and consuming inside; 30 is 2|4|8|16, closing and consuming both inside
     * and outside.
     */
    public static final TooltipGravity CLOSE_AND_CONSUME_INSIDE = new TooltipGravity(6);
    public static final TooltipGravity CLOSE_AND_CONSUME_ANYWHERE = new TooltipGravity(30);

    private int flags;

    public TooltipGravity() {
        this.flags = 0;
    }

    TooltipGravity(int flags) {
        this.flags = flags;
    }

    /**
     * Each bit is set or cleared on its own and the others are kept; for example, flags 4 with
     * setCloseFlags(true, false) becomes 6.
     */
    public TooltipGravity setCloseFlags(boolean inside, boolean outside) {
        flags = inside ? (flags | 2) : flags & ~2;
        flags = outside ? (flags | 8) : flags & ~8;

        return this;
    }

    public TooltipGravity setConsumeFlags(boolean inside, boolean outside) {
        flags = inside ? (flags | 4) : flags & ~4;
        flags = outside ? (flags | 0x10) : flags & ~0x10;

        return this;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Static so a raw mask stored elsewhere, such as TooltipBuilder.flags, can be tested without a
     * TooltipGravity instance.
     */
    public static boolean closesOnTouchInside(int flags) {
        return (flags & 2) == 2;
    }

    public static boolean consumesTouchInside(int flags) {
        return (flags & 4) == 4;
    }

    public static boolean closesOnTouchOutside(int flags) {
        return (flags & 8) == 8;
    }

    public static boolean consumesTouchOutside(int flags) {
        return (flags & 0x10) == 16;
    }
}
