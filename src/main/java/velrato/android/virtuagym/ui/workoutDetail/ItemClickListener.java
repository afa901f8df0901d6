package velrato.android.virtuagym.ui.workoutDetail;

import android.view.View;

/**
 * Runs the row's click action when the row is tapped.
 */
class ItemClickListener implements View.OnClickListener {
    final WorkoutDetailItemViewHolder holder;
    final ItemClickAction action;

    ItemClickListener(WorkoutDetailItemViewHolder holder, ItemClickAction action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.run();
    }
}
