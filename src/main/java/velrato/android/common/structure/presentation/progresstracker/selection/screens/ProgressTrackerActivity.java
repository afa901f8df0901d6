package velrato.android.common.structure.presentation.progresstracker.selection.screens;

import velrato.android.common.structure.presentation.Screen;

/**
 * Created by ProgressTrackerActivityFactory through this no-argument constructor.
 */
public class ProgressTrackerActivity extends Screen {

    @SuppressWarnings("unused")
    public ProgressTrackerActivity() {
    }

}
