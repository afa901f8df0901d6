/*
 * Callback that ProgressTrackerPresenter invokes after committing a metric selection.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

public interface SelectionListener {
    void onSelectionChanged();
}
