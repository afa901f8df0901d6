/*
 * Copies three views out of an inflated club finder layout into a ClubFinderList's fields and
 * clears them again; ButterKnife.inject and ButterKnife.reset in the fragment route to inject and
 * reset here.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderList$$ViewInjector<T extends ClubFinderList> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so the layout must contain all three ids; the string names the
    // field in the failure message.
    target.mClubFinderListCoordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.club_list_coordinator_layout, "field 'mClubFinderListCoordinatorLayout'"), R.id.club_list_coordinator_layout, "field 'mClubFinderListCoordinatorLayout'");
    target.mClubList = finder.castView(finder.findRequiredView(source, R.id.club_finder_list, "field 'mClubList'"), R.id.club_finder_list, "field 'mClubList'");
    target.mAppBarLayout = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'");
  }

  @Override public void reset(T target) {
    target.mClubFinderListCoordinatorLayout = null;
    target.mClubList = null;
    target.mAppBarLayout = null;
  }
}
