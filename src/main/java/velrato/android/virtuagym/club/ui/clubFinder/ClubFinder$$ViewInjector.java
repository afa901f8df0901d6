/*
 * Binds ClubFinder's four view fields from the inflated layout by resource id and clears them
 * again on reset. findRequiredView fails with the quoted field description when an id is missing
 * from the layout. castView checks that the found view has the field's type.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.ClubFinderFooterContainer;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinder$$ViewInjector<T extends ClubFinder> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        target.mFabContainer = (ClubFinderFabContainer) finder.castView((View) finder.findRequiredView(source, R.id.club_finder_fab_container, "field 'mFabContainer'"), R.id.club_finder_fab_container, "field 'mFabContainer'");
        target.mFab = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'mFab'"), R.id.fab, "field 'mFab'");
        target.mFooterContainer = (ClubFinderFooterContainer) finder.castView((View) finder.findRequiredView(source, R.id.club_finder_footer_container, "field 'mFooterContainer'"), R.id.club_finder_footer_container, "field 'mFooterContainer'");
        // mFooter is declared as a plain View, so the found view is assigned without castView.
        target.mFooter = (View) finder.findRequiredView(source, R.id.club_finder_footer, "field 'mFooter'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the view references. Any ClubFinder code that touches these
        // fields afterwards sees null.
        target.mFabContainer = null;
        target.mFab = null;
        target.mFooterContainer = null;
        target.mFooter = null;
    }
}
