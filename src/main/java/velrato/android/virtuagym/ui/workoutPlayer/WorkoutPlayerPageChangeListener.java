/*
 * Dismisses a tab's tooltip once the user selects that tab. Only page selection is handled, and
 * the scroll callbacks do nothing.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.support.v4.view.ViewPager;

import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;

class WorkoutPlayerPageChangeListener implements ViewPager.OnPageChangeListener {

    final WorkoutPlayer player;

    WorkoutPlayerPageChangeListener(WorkoutPlayer player) {
        this.player = player;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    /**
     * Position 2 is the muscle groups tab and 1 the statistics tab; selecting the player tab at 0
     * dismisses nothing. A new Tooltip with the matching key and empty text is built only to call
     * dismiss on it.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 2) {
            new Tooltip("activity_player_muscles", "", null, TooltipSide.BOTTOM, true).dismiss(false);
        } else if (position == 1) {
            new Tooltip("activity_player_statistics", "", null, TooltipSide.BOTTOM, true).dismiss(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }
}
