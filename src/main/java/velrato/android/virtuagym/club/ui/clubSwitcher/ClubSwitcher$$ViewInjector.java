/*
 * Binds the club list and the floating action button from the inflated layout into ClubSwitcher's
 * fields by id, and clears both fields on reset.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubSwitcher$$ViewInjector<T extends ClubSwitcher> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when an id is missing from the layout, so both views must exist.
        target.mMyClubList = finder.castView((View) finder.findRequiredView(source, R.id.my_club_list, "field 'mMyClubList'"), R.id.my_club_list, "field 'mMyClubList'");
        target.mFab = finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'mFab'"), R.id.fab, "field 'mFab'");
    }

    @Override
    public void reset(final T target) {
        target.mMyClubList = null;
        target.mFab = null;
    }
}
