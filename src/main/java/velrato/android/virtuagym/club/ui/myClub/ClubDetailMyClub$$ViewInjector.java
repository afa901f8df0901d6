/*
 * Binds the five views the club detail fragment needs by looking up each layout id in the source
 * view and casting the result into the matching fragment field. The reset method clears the same
 * five fields again.
 */
package velrato.android.virtuagym.club.ui.myClub;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubDetailMyClub$$ViewInjector<T extends velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub> implements Injector<T>{
  @Override 
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted field description if the id is
    // not in the layout, and castView does the same if the view has the wrong type, so a layout
    // change shows up at once.
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.club_services_grid, "field 'mClubDetailInfo'");
    target.mClubDetailInfo = finder.castView(view, R.id.club_services_grid, "field 'mClubDetailInfo'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
  }

  @Override 
  public void reset(T target) {
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mCoverImage = null;
    target.mClubDetailInfo = null;
    target.mFab = null;
  }
}
