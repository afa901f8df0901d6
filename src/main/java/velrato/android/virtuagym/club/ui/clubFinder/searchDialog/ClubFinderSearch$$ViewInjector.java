/*
 * Binds the two views of the club search dialog layout to ClubFinderSearch fields, and clears them
 * again. inject looks up the services RecyclerView and the search EditText by id and casts each to
 * its field type. reset sets both fields back to null so the fragment releases its views.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class ClubFinderSearch$$ViewInjector<T extends velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearch> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given field description if the id is not in the inflated view,
   * so a layout without either id cannot be injected.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.shreddedlife.R.id.club_services_list, "field 'mServiceList'");
    target.mServiceList = finder.castView(view, velrato.android.virtuagym.pro.shreddedlife.R.id.club_services_list, "field 'mServiceList'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.shreddedlife.R.id.search_field, "field 'mEditText'");
    target.mEditText = finder.castView(view, velrato.android.virtuagym.pro.shreddedlife.R.id.search_field, "field 'mEditText'");
  }

  @Override public void reset(T target) {
    target.mServiceList = null;
    target.mEditText = null;
  }
}
