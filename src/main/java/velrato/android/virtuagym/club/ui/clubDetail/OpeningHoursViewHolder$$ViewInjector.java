/*
 * ButterKnife binder for an opening hours row. inject finds the week day and hours text views by
 * id and assigns them to the holder, and findRequiredView fails on a missing view. reset sets both
 * fields back to null.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class OpeningHoursViewHolder$$ViewInjector<T extends velrato.android.virtuagym.club.ui.clubDetail.OpeningHoursViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.week_day, "field 'weekDay'");
    target.weekDay = finder.castView(view, R.id.week_day, "field 'weekDay'");
    view = finder.findRequiredView(source, R.id.opening_hours, "field 'openingHours'");
    target.openingHours = finder.castView(view, R.id.opening_hours, "field 'openingHours'");
  }

  @Override public void reset(T target) {
    target.weekDay = null;
    target.openingHours = null;
  }
}
