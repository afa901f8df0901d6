/*
 * Binds the views of an ActivityStatistics fragment by id: inject looks up each required view in
 * the source and casts it to its field's type, and reset nulls all four fields again.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ActivityStatistics$$ViewInjector<T extends ActivityStatistics> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.activity_statistics_filter_spinner, "field 'mStatsSelector'");
    target.mStatsSelector = finder.castView(view, R.id.activity_statistics_filter_spinner, "field 'mStatsSelector'");
    view = finder.findRequiredView(source, R.id.activity_history_horizontal_list, "field 'mGraphList'");
    target.mGraphList = finder.castView(view, R.id.activity_history_horizontal_list, "field 'mGraphList'");
    view = finder.findRequiredView(source, R.id.activity_history_vertical_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.activity_history_vertical_list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.no_content_found, "field 'mNoContentView'");
    // No cast here, since mNoContentView is declared as a plain View.
    target.mNoContentView = view;
  }

  @Override public void reset(T target) {
    target.mStatsSelector = null;
    target.mGraphList = null;
    target.mList = null;
    target.mNoContentView = null;
  }
}
