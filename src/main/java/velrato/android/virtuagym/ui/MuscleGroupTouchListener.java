/*
 * Touch handler for the muscle group figure: on press it highlights the group under the finger,
 * and on release it reports the selection to the listener and saves the shown side and the last
 * used tab to settings.
 */
package velrato.android.virtuagym.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import velrato.android.common.Api;

class MuscleGroupTouchListener implements View.OnTouchListener {
    final FilterMuscleGroup muscleGroup;

    MuscleGroupTouchListener(FilterMuscleGroup muscleGroup) {
        this.muscleGroup = muscleGroup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        Log.d("FilterMuscleGroup", "onTouch: " + action);
        boolean isHandled = false;
        String key;
        // Masked actions 0 and 1 are ACTION_DOWN and ACTION_UP; every other action returns false,
        // leaving it to the view.
        if (action == 0 || action == 1) {
            // X is made relative to the view by subtracting its left edge; y is passed unchanged.
            key = this.muscleGroup.getMuscleGroupAt((int) event.getX() - v.getLeft(), (int) event.getY());
            if (action == 0 && key != null) {
                this.muscleGroup.highlightMuscleGroup(key);
            }

            if (action == 1 && key != null) {
                if (this.muscleGroup.selectionListener != null) {
                    // The group name is looked up in muscleGroupMap only when selectedSide is
                    // non-null; otherwise null is passed.
                    this.muscleGroup.selectionListener.onSelected(this.muscleGroup.selectedSide, this.muscleGroup.selectedSide != null ? FilterMuscleGroup.muscleGroupMap.get(key) : null);
                }

                Api.settings.set("usersettings.searchact.musclegroup_front", this.muscleGroup.frontShown);
                Api.settings.set("usersettings.searchact.lastusedtab", 0);
            }

            // Any press or release, even outside a group, marks the muscle_groups_select tooltip
            // state.
            this.muscleGroup.tooltipManager.updateTooltipState("muscle_groups_select", false);
            isHandled = true;
        }

        return isHandled;
    }
}
