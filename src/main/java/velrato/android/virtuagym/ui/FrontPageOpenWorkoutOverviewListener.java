/*
 * A click handler on the front page. It marks the workout tooltip as handled, then opens the
 * workout overview for today through the front page's listener.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import mobidapt.android.common.util.DateHelper;

class FrontPageOpenWorkoutOverviewListener implements View.OnClickListener {
    /**
     * The front page whose tooltipManager and listener are read on each click. Both must be set
     * before the first tap.
     */
    final FrontPageFragmentsHolder frontPage;

    FrontPageOpenWorkoutOverviewListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onClick(View v) {
        // Uses the same "fab_workout" key that FrontPageTooltipProvider registers.
        frontPage.tooltipManager.updateTooltipState("fab_workout", false);

        Bundle args = new Bundle();
        // The calendar date is the start of today.
        args.putLong("activitycaldate", DateHelper.getStartOfDay(System.currentTimeMillis()));
        // The date bundle goes along with the overview class. The two flags are passed as true and
        // false.
        frontPage.listener.switchContent(WorkoutOverviewFragment.class, args, true, false);
    }
}
