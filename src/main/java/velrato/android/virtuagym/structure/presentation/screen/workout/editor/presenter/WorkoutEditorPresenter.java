/*
 * Drives the workout editor screen. When a view attaches, it turns on the options menu, colors the
 * view from accentColor and hands the screen's tooltips to tooltipManager. The done action opens a
 * save dialog, and that dialog's OK or cancel comes back through saveCustomPlan or
 * onSaveCancelled. Its fields are filled by assignment from outside and must be set before
 * attachView runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import android.text.TextUtils;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.workout.WorkoutRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.interactor.WorkoutEditorInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;

public class WorkoutEditorPresenter {

    WorkoutEditorInteractor interactor;
    WeightMeasure accentColor;
    WorkoutRepository repository;
    TooltipManager tooltipManager;

    WorkoutEditorView view;

    /**
     * view must be stored before showTooltips, because the tooltip provider reads presenter.view.
     */
    public void attachView(WorkoutEditorView view) {
        this.view = view;
        this.view.enableOptionsMenu();
        this.view.setColorTheme(accentColor);
        showTooltips();
    }

    private void showTooltips() {
        TooltipProvider tooltipProvider = new WorkoutEditorTooltipProvider(this);
        tooltipManager.showFor(tooltipProvider, "workout_edit");
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDoneClicked() {
        view.showSaveDialog();
    }

    /**
     * TextUtils.isEmpty is true only for null or zero length, so a name made only of spaces
     * passes. On success the toast is shown before the interactor call.
     */
    public void saveCustomPlan(String name, String description) {
        if (TextUtils.isEmpty(name)) {
            view.showNameError(R.string.validate_please_enter_value);
        } else {
            view.showToast(R.string.workout_available_custom_plan);
            interactor.saveCustomPlan(name, description);
        }
    }

    public void onSaveCancelled() {
        view.dismissSaveDialog();
    }
}
