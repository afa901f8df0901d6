/*
 * Turns composition values into pie slice entries and a parallel list of slice colors, both in the
 * input list's order, so slice i gets colors entry i.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

class BodyCompositionDataBuilder extends PieDataSetBuilder {
    private List<CompositionValue> entries = new ArrayList<>();

    public BodyCompositionDataBuilder(List<CompositionValue> entries) {
        this.entries = entries;
    }

    @Override
    public List<Entry> createEntries() {
        List<Entry> result = new ArrayList<>();

        for (int i = 0; i < entries.size(); i++) {
            CompositionValue source = entries.get(i);
            // The list position becomes the entry's x index; for example, the third value becomes
            // Entry(value, 2).
            result.add(new Entry(source.getValue(), i));
        }

        return result;
    }

    @Override
    public List<Integer> createColors() {
        List<Integer> result = new ArrayList<>();
        for (CompositionValue compositionValue : entries) {
            result.add(compositionValue.getColor());
        }
        return result;
    }
}
