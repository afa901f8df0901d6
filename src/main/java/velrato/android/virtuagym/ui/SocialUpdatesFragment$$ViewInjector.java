/*
 * ButterKnife injector for SocialUpdatesFragment. It finds the filter spinner and the join-groups
 * card as required views and sets two click listeners: one on the card and one on the join-groups
 * button, which is not kept in a field.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Binds the filter spinner and the join-groups card, and sets the debounced clicks of the card and
 * of its join-groups button.
 */
public class SocialUpdatesFragment$$ViewInjector<T extends velrato.android.virtuagym.ui.SocialUpdatesFragment> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.updates_selection_spinner, "field 'mUpdatesSelectionSpinner'");
    target.mUpdatesSelectionSpinner = finder.castView(view, R.id.updates_selection_spinner, "field 'mUpdatesSelectionSpinner'");
    view = finder.findRequiredView(source, R.id.join_groups_card, "field 'mJoinGroupsCard' and method 'onClickCard'");
    target.mJoinGroupsCard = finder.castView(view, R.id.join_groups_card, "field 'mJoinGroupsCard'");
    view.setOnClickListener(new SocialUpdatesCardClickListener(this, target));
    // The button is looked up only to attach its listener, so reset has no field of it to clear.
    view = finder.findRequiredView(source, R.id.join_groups_button, "method 'onClickJoinGroups'");
    view.setOnClickListener(new SocialUpdatesJoinGroupsClickListener(this, target));
  }

  /**
   * Nulls the two stored fields; the fragment triggers this from onDestroyView through
   * ButterKnife.reset.
   */
  @Override public void reset(T target) {
    target.mUpdatesSelectionSpinner = null;
    target.mJoinGroupsCard = null;
  }
}
