package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the list items shown for metrics that have no value yet ("-"), in the colour assigned to
 * their label.
 */
public class ChartItemFactory {

    private final Map<String, Integer> colors = new HashMap<>();

    public BodyCompositionListItem createItem(String label, int color) {
        assignColor(label, color);
        return new BodyCompositionListItem(label, "-", colors.get(label));
    }

    public void assignColor(String label, int color) {
        colors.put(label, color);
    }
}
