/*
 * A row holder for the editor list that exposes its checkbox and root view, which
 * WorkoutEditorRecyclerView uses as tooltip anchors.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutEditorViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by the view injector; it stays null until injection runs and again after reset.
     */
    @InjectView(R.id.checkbox)
    protected CheckBox mCheckBox;

    public CheckBox getCheckBox() {
        return mCheckBox;
    }

    public View getItemView() {
        return itemView;
    }

    protected WorkoutEditorViewHolder(View itemView) {
        super(itemView);
    }

}
