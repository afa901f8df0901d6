package velrato.android.common.structure.presentation.progresstracker.view.graph;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * A dataset with nearest entry detection instead of exact positioning
 */
class NearestEntryDataSet extends LineDataSet {

    final ProgressTrackerLineGraph graph;

    public NearestEntryDataSet(ProgressTrackerLineGraph graph, List yVals, String label) {
        super(yVals, label);
        this.graph = graph;
    }

    /**
     * Finds the nearest value using a x axis coordinate.
     *
     * @param x an x axis position on the graph
     * @return the nearest entry or null
     */
    public Entry findNearestEntry(float x) {
        // A binary search on x index, which needs mYVals sorted by ascending x index. It keeps the
        // closest entry seen along the search path and returns null for an empty set.
        int closest = Integer.MAX_VALUE;
        Entry closestEntry = null;

        // The pixel is mapped through the right axis transformer and rounded. A pixel that maps to
        // 4.6 gives index 5.
        int index = toXIndex(x);

        int lo = 0;
        int hi = mYVals.size() - 1;

        while (lo <= hi) {
            int m = (hi + lo) / 2;
            Entry entry = mYVals.get(m);
            int value = entry.getXIndex();
            int distance = Math.abs((index - value));

            if (distance < closest) {
                closest = distance;
                closestEntry = entry;
            }

            if (index < value) {
                hi = m - 1;
            } else if (index > value) {
                lo = m + 1;
            } else {
                // An exact match, distance 0, so nothing can be closer.
                return closestEntry;
            }
        }

        return closestEntry;
    }

    /**
     * Get an x axis index for the specified pixel position
     *
     * @param screenX pixels on the x axis
     * @return the x index
     */
    private int toXIndex(float screenX) {
        float[] points = new float[2];
        points[0] = screenX;
        graph.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(points);
        return Math.round(points[0]);
    }

}
