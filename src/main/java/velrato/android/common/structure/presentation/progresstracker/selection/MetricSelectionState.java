/*
 * Tracks which metric type keys are enabled, staging selections and deselections in two pending
 * sets on top of a saved set loaded from settings. getSelectedKeys overlays the pending sets on a
 * copy of the saved keys and leaves state unchanged. commit applies the pending sets, writes the
 * result to settings, reloads it and clears them, while reset discards them.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import velrato.android.common.Api;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Set;
import java.util.TreeSet;

public class MetricSelectionState {

    // Changes are kept pending until commit() writes them to the saved keys.
    private Set<String> pendingAdditions = new TreeSet<>();
    private Set<String> pendingRemovals = new TreeSet<>();
    /**
     * The constructor replaces this set with the one read from settings.
     */
    private Set<String> savedMetricKeys = new TreeSet<>();

    public MetricSelectionState() {
        savedMetricKeys = Api.settings.getEnabledMetricTypes();
    }

    public Set<String> getSelectedKeys() {
        Set<String> selection = new TreeSet<>();
        selection.addAll(savedMetricKeys);

        // Removals are applied after additions, but a key is never in both pending sets, so the
        // order does not change the result.
        for (String addition : pendingAdditions) {
            selection.add(addition);
        }

        for (String removal : pendingRemovals) {
            selection.remove(removal);
        }
        return selection;
    }

    public int getSelectionCount() {
        return getSelectedKeys().size();
    }

    /**
     * Each mark method first takes the key out of the opposite pending set, so the latest call for
     * a key wins.
     */
    public void markSelected(BodyMetricDefinition metric) {
        pendingRemovals.remove(metric.getType());
        pendingAdditions.add(metric.getType());
    }

    public void markDeselected(BodyMetricDefinition metric) {
        pendingAdditions.remove(metric.getType());
        pendingRemovals.add(metric.getType());
    }

    public void commit() {
        for (String toAdd : pendingAdditions) {
            savedMetricKeys.add(toAdd);
        }

        for (String toRemove : pendingRemovals) {
            savedMetricKeys.remove(toRemove);
        }

        Api.settings.setEnabledMetricTypes(savedMetricKeys);
        // Reloads from settings so the saved set matches what was stored rather than the local set
        // that was edited.
        savedMetricKeys = Api.settings.getEnabledMetricTypes();
        clearPending();
    }

    public void reset() {
        clearPending();
    }

    private void clearPending() {
        pendingAdditions.clear();
        pendingRemovals.clear();
    }
}
