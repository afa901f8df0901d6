/*
 * Builds a PieDataSet from entries and colors supplied by a subclass and gives it a shared look:
 * no gap between slices, no shift on selection and transparent value text.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public abstract class PieDataSetBuilder {
    public PieDataSet createDataSet() {
        List<Entry> entries = createEntries();

        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueTextColor(Color.TRANSPARENT);
        // Colors are matched to slices by position, in the order createColors returns them.
        dataSet.setColors(createColors());

        return dataSet;
    }

    protected abstract List<Entry> createEntries();

    protected abstract List<Integer> createColors();
}
