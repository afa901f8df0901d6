/*
 * Fills the three date views that every history row shares. The circle is kept as a plain View,
 * while day and month are cast to TextView. Each view is required, and reset nulls all three. The
 * cardio and strength injectors call this injector first.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ListItemViewHolder$$ViewInjector<T extends velrato.android.virtuagym.ui.workoutPlayer.statistics.ListItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_circle, "field 'dateCircle'");
    target.dateCircle = view;
    view = finder.findRequiredView(source, R.id.date_day, "field 'dateDay'");
    target.dateDay = finder.castView(view, R.id.date_day, "field 'dateDay'");
    view = finder.findRequiredView(source, R.id.date_month, "field 'dateMonth'");
    target.dateMonth = finder.castView(view, R.id.date_month, "field 'dateMonth'");
  }

  @Override public void reset(T target) {
    target.dateCircle = null;
    target.dateDay = null;
    target.dateMonth = null;
  }
}
