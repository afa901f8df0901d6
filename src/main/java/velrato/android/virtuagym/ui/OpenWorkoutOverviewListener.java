/*
 * On click, opens the workout overview fragment for the pager's current date through the
 * ActivityList's listener. The date is passed as epoch milliseconds under "activitycaldate".
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;

class OpenWorkoutOverviewListener implements View.OnClickListener {
  final ActivityList activityList;
  OpenWorkoutOverviewListener(ActivityList activityList) {
    this.activityList = activityList;
  }

  @Override public void onClick(View v) {
    Bundle args = new Bundle();
    CalendarDay currentDate = activityList.pagerAdapter.getCurrentDate();
    // toMillis(true) ignores the daylight-saving flag when converting.
    args.putLong("activitycaldate", currentDate.time.toMillis(true));
    activityList.listener.switchContent(WorkoutOverviewFragment.class, args, true, false);
  }
}
