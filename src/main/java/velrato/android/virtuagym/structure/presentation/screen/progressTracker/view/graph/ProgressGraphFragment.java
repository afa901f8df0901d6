package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.common.structure.presentation.progresstracker.chart.ChartPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

public class ProgressGraphFragment extends ProgressTrackerGraphFragment {
    ChartPresenter chartPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // chartPresenter stays null until the inject call below has run, so getPresenter returns null
        // before then.
        super.onCreate(savedInstanceState);

        // Perform dependency injection
        ProgressTrackerFragment.getComponent(getActivity()).inject(this);
    }

    @Override
    public void setGradientStartColor(int gradientStartColor) {
    }

    @Override
    public void setGradientEndColor(int gradientEndColor) {
    }

    @Override
    public ChartPresenter getPresenter() {
        return chartPresenter;
    }

    @Override
    public void setAccentColor(int accentColor) {
        super.setAccentColor(accentColor);
        
        // The value is used as the colour of the texts and the graph.
        getValueText().setTextColor(accentColor);
        getDeltaText().setTextColor(accentColor);
        getGraph().setLineColor(accentColor);
        getGraph().setFillColor(accentColor);
        getGraph().setPointColor(accentColor);
    }
}
