/*
 * Binds the icon ImageView and the CheckBox of a club service row to the view holder's fields, and
 * clears them in reset. A required view that is missing makes inject fail with the field
 * description.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class ClubFinderSearchServiceItemViewHolder$$ViewInjector<T extends velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearchServiceItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.shreddedlife.R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, velrato.android.virtuagym.pro.shreddedlife.R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.shreddedlife.R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, velrato.android.virtuagym.pro.shreddedlife.R.id.checkbox, "field 'checkBox'");
  }

  @Override public void reset(T target) {
    target.mIcon = null;
    target.checkBox = null;
  }
}
