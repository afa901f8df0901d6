package velrato.android.virtuagym.structure.presentation.screen.workout.editor.interactor;

import velrato.android.virtuagym.Virtuagym;

/**
 * Saves the workout being edited as a new custom plan.
 */
public class WorkoutEditorInteractor {

    /**
     * The editor drafts its activities under plan id 0; savePlan moves them to a new custom plan
     * with this name and description.
     */
    public void saveCustomPlan(String name, String description) {
        Virtuagym.database.savePlan(0, name, description);
    }
}
