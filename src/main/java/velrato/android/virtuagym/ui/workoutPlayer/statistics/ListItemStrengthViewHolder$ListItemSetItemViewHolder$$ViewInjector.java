/*
 * Looks up the three views of one set row: number, reps and weight. Each is required, so a missing
 * id makes ButterKnife throw during injection. The source is the set view passed in by the set
 * holder's constructor. There is no parent injector, because the set holder is a plain object and
 * not a ListItemViewHolder. reset nulls all three views.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ListItemStrengthViewHolder$ListItemSetItemViewHolder$$ViewInjector<T extends velrato.android.virtuagym.ui.workoutPlayer.statistics.ListItemStrengthViewHolder.ListItemSetItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_number, "field 'numberView'");
    target.numberView = finder.castView(view, R.id.set_number, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.set_reps, "field 'repView'");
    target.repView = finder.castView(view, R.id.set_reps, "field 'repView'");
    view = finder.findRequiredView(source, R.id.set_weight, "field 'weightView'");
    target.weightView = finder.castView(view, R.id.set_weight, "field 'weightView'");
  }

  @Override public void reset(T target) {
    target.numberView = null;
    target.repView = null;
    target.weightView = null;
  }
}
