/*
 * Relays the save dialog's buttons to the fragment's presenter. OK reads the name and description
 * fields and passes them to saveCustomPlan, and cancel calls onSaveCancelled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.app.Dialog;

import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.structure.presentation.widget.dialog.SaveWorkoutDialog;

class SaveWorkoutDialogCallback implements OkCancelListener {

    final WorkoutEditorFragment fragment;

    SaveWorkoutDialogCallback(WorkoutEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(Dialog dialog) {
        // The cast assumes the listener sits on a SaveWorkoutDialog, as showSaveDialog sets it up;
        // any other Dialog type throws ClassCastException.
        SaveWorkoutDialog saveDialog = (SaveWorkoutDialog) dialog;
        String name = saveDialog.getNameInput().getText().toString();
        String description = saveDialog.getDescriptionInput().getText().toString();
        fragment.presenter.saveCustomPlan(name, description);
    }

    @Override
    public void onCancel(Dialog dialog) {
        fragment.presenter.onSaveCancelled();
    }
}
