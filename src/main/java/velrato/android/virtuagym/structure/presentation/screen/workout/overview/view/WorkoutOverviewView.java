/*
 * Operations WorkoutOverviewFragment offers its presenter to set the title, tab colour, visibility
 * and contents, show the options menu and filter dialog, and read the selected date.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.design.widget.TabLayout;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.presentation.widget.tabs.TabItem;
import velrato.android.virtuagym.ui.widgets.WorkoutFilterDialog;

import java.util.List;

public interface WorkoutOverviewView {

    public void setTitle(int title);

    public void setTabColor(HeightMeasure primaryColor);

    public void showOptionsMenu();

    public void hideTabs();

    public TabLayout getTabLayout();

    public void showTabs();

    public void showFilterDialog(WorkoutFilterDialog workoutFilterDialog);

    /**
     * WorkoutOverviewFragment rejects an empty list with IllegalArgumentException.
     */
    public void setTabs(List<TabItem> tabs);

    /**
     * In WorkoutOverviewFragment this is a millisecond timestamp, by default the start of the
     * current day.
     */
    public long getDate();
}
