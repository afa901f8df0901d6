/*
 * Supplies its list fragment base class with a history presenter and an adapter, both set by
 * dependency injection in onCreate after the superclass onCreate has run.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.common.structure.presentation.progresstracker.history.HistoryPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerListFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

public class ProgressSummaryFragment extends ProgressTrackerListFragment {
    HistoryPresenter summaryPresenter;
    ProgressTrackerAdapter chartPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Perform dependency injection
        ProgressTrackerFragment.getComponent(getActivity()).inject(this);
    }

    /**
     * Returns null until onCreate has injected the fields, and the same holds for getAdapter.
     */
    @Override
    public HistoryPresenter getPresenter() {
        return summaryPresenter;
    }

    @Override
    public ProgressTrackerAdapter getAdapter() {
        return chartPresenter;
    }
}
