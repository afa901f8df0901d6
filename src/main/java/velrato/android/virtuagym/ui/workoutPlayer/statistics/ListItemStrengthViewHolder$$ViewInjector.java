/*
 * Injects the strength holder's card view through ButterKnife, after the parent injector has
 * filled the date views. reset nulls the parent's fields and then the card, in that order.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ListItemStrengthViewHolder$$ViewInjector<T extends velrato.android.virtuagym.ui.workoutPlayer.statistics.ListItemStrengthViewHolder> extends velrato.android.virtuagym.ui.workoutPlayer.statistics.ListItemViewHolder$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.card, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card, "field 'cardView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.cardView = null;
  }
}
