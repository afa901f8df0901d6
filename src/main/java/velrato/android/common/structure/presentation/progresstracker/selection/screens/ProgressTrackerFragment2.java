package velrato.android.common.structure.presentation.progresstracker.selection.screens;

import velrato.android.common.structure.presentation.Screen;

/**
 * Created by ProgressTrackerFragmentFactory; ProgressTrackerPresenter observes it to trigger
 * refreshes.
 */
public class ProgressTrackerFragment2 extends Screen {

    public ProgressTrackerFragment2() {
    }
}
