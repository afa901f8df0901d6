/*
 * A floating action button that carries its own tooltip list for the editor screen. Every
 * constructor creates the list, and onFinishInflate adds one tooltip anchored above this button.
 * The fragment then merges that list with the list view's tooltips.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;

import java.util.ArrayList;

public class WorkoutEditorFAB extends FloatingActionButton implements TooltipProvider {

    private ArrayList<Tooltip> tooltips;

    public WorkoutEditorFAB(Context context) {
        super(context);
        tooltips = new ArrayList<>();
    }

    public WorkoutEditorFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
        tooltips = new ArrayList<>();
    }

    public WorkoutEditorFAB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tooltips = new ArrayList<>();
    }

    public WorkoutEditorFAB(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tooltips = new ArrayList<>();
    }

    /**
     * Android calls this after the button is inflated from XML. A button built only in code never
     * gets the tooltip, so its list stays empty.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addTooltip();
    }

    private void addTooltip() {
        Tooltip tooltip = new Tooltip("workout_edit_add_activity", getResources().getString(R.string.tooltip_workout_edit_add_activity), this, TooltipSide.TOP, true);
        tooltips.add(tooltip);
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the result changes this
     * button's list.
     */
    @Override
    public ArrayList<Tooltip> getTooltips() {
        return tooltips;
    }
}
