/*
 * Holds one immutable slice value and its color, with an optional label; the two-argument
 * constructor leaves the label null, and getLabel returns that null.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.support.annotation.Nullable;

public class CompositionValue {

    /**
     * Shared placeholder with a zero value, a zero color and no label.
     */
    public static final CompositionValue EMPTY = new CompositionValue(0f, 0);

    private final float value;
    private final int color;
    private String label;

    public CompositionValue(String label, float value, int color) {
        this.label = label;
        this.value = value;
        this.color = color;
    }

    public CompositionValue(float value, int color) {
        this.value = value;
        this.color = color;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
