package velrato.android.virtuagym.structure.domain.tooltip;

import com.google.android.gms.analytics.o;

import velrato.android.common.Analytics;

/**
 * Sends analytics events for tooltips.
 */
public class TooltipTracker extends Analytics {

    /**
     * Tracks a tooltip event with the given action, and an optional label and value.
     */
    public static void trackTooltip(String action, String label, long value) {
        // Without a tracker the event is silently dropped.
        if (tracker != null) {
            o builder = new o();
            // A null label is left off the event.
            if (label != null) {
                builder.c(label);
            }
            // The value is attached only when positive, so zero or a negative value is the same as
            // passing none.
            if (value > 0) {
                builder.a(value);
            }
            tracker.a(builder
                            .a("tooltip")
                            .b(action)
                            .a()
            );
        }
    }
}
