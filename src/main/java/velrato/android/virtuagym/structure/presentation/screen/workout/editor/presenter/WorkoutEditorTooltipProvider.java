/*
 * Adapts the presenter to TooltipProvider so the tooltip manager can pull the attached view's
 * tooltips.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import java.util.ArrayList;

import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;

class WorkoutEditorTooltipProvider implements TooltipProvider {

    final WorkoutEditorPresenter presenter;

    WorkoutEditorTooltipProvider(WorkoutEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // Reads presenter.view at call time, so attachView must already have set the view.
        return presenter.view.getTooltips();
    }
}
