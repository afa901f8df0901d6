package velrato.android.virtuagym.structure.domain.tooltip;

import com.google.android.gms.analytics.HitBuilders;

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
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            // A null label is left off the event.
            if (label != null) {
                builder.setLabel(label);
            }
            // The value is attached only when positive, so zero or a negative value is the same as
            // passing none.
            if (value > 0) {
                builder.setValue(value);
            }
            tracker.send(builder
                            .setCategory("tooltip")
                            .setAction(action)
                            .build()
            );
        }
    }
}
