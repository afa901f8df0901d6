/*
 * A RecyclerView that supplies tooltips for the editor's rows. getTooltips rebuilds the list
 * through addTooltips. That method anchors a checkbox tooltip to the first visible row and a
 * long-press tooltip to the row after it, and skips any row that has no view holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;

import java.util.ArrayList;

/**
 * mList builds its tooltips from the view holders that exist when getTooltips is called.
 */
public class WorkoutEditorRecyclerView extends RecyclerView implements TooltipProvider {

    /**
     * Rebuilt by addTooltips on each getTooltips call.
     */
    private ArrayList<Tooltip> tooltips;

    public WorkoutEditorRecyclerView(Context context) {
        super(context);
    }

    public WorkoutEditorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkoutEditorRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void addTooltips() {
        // A fresh list each time drops tooltips anchored to rows that have since scrolled away or
        // been recycled.
        tooltips = new ArrayList<>();
        // With no layout manager set, an empty list is returned.
        if (getLayoutManager() == null) {
            return;
        }

        // The cast requires a LinearLayoutManager or a subclass; any other manager type throws
        // ClassCastException.
        int currentScrollPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();

        // Checkbox
        WorkoutEditorViewHolder viewHolderForCheckBoxTip = (WorkoutEditorViewHolder) findViewHolderForAdapterPosition(currentScrollPosition);
        WorkoutEditorViewHolder viewHolderForDragTip = (WorkoutEditorViewHolder) findViewHolderForAdapterPosition(currentScrollPosition + 1);

        // Example: with row 3 first visible, the checkbox tip anchors on row 3 and the long-press
        // tip on row 4. If the list has only rows 0 to 3, row 4 has no view holder and only the
        // first tip is added.
        if (viewHolderForCheckBoxTip != null) {
            Tooltip tooltip = new Tooltip("workout_edit_checkbox", getResources().getString(R.string.tooltip_workout_edit_checkbox), viewHolderForCheckBoxTip.getCheckBox(), TooltipSide.BOTTOM, true);
            tooltips.add(tooltip);
        }
        if (viewHolderForDragTip != null) {
            Tooltip longPressTooltip = new Tooltip("workout_edit_long_press", getResources().getString(R.string.tooltip_workout_edit_long_press), viewHolderForDragTip.getItemView(), TooltipSide.BOTTOM, true);
            tooltips.add(longPressTooltip);
        }
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        addTooltips();
        return tooltips;
    }
}
