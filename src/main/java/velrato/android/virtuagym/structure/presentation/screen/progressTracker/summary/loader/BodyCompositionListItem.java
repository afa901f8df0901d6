package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

/**
 * One row of the body composition list: the metric's label, its formatted value and its colour. A
 * clickable row opens the metric in the tracker.
 */
public class BodyCompositionListItem {

    private final String label;
    private final String value;
    private final int color;
    private final boolean clickable;

    public BodyCompositionListItem(String label, String value, int color) {
        this(label, value, color, true);
    }

    public BodyCompositionListItem(String label, String value, int color, boolean clickable) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.clickable = clickable;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public boolean isClickable() {
        return clickable;
    }
}
