/*
 * A subclass of ObservableNotifier with only a public no-arg constructor; all its behaviour comes
 * from ObservableNotifier.
 */
package velrato.android.common.structure.presentation.progresstracker.selection.screens;

import velrato.android.common.structure.presentation.ObservableNotifier;

public class ProgressTrackerActivity extends ObservableNotifier {

    @SuppressWarnings("unused")
    public ProgressTrackerActivity() {
    }

}
