/*
 * A subclass of ObservableNotifier with a no-arg constructor; ProgressTrackerPresenter registers
 * its observer on it.
 */
package velrato.android.common.structure.presentation.progresstracker.selection.screens;

import velrato.android.common.structure.presentation.ObservableNotifier;

public class ProgressTrackerNotifier extends ObservableNotifier {

    public ProgressTrackerNotifier() {
    }
}
