/*
 * Binds five view fields of a ClubFinderClubDetail from an inflated view and clears them again.
 * inject looks up each required id in source, casts the view to the field's type, and stores it.
 * ButterKnife's findRequiredView fails when an id is absent. reset nulls the same five fields.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderClubDetail$$ViewInjector<T extends ClubFinderClubDetail>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // The quoted field description is only used to name the field in the failure message when the
    // view is missing or has the wrong type.
    target.mCoordinatorLayout =
        ((ClubFinderClubDetailCoordinatorLayout) finder.castView(
            (View) finder.findRequiredView(source, R.id.club_detail_coordinator_layout, "field 'mCoordinatorLayout'"),
            R.id.club_detail_coordinator_layout, "field 'mCoordinatorLayout'"));
    target.mCollapsingToolbarLayout =
        ((CollapsingToolbarLayout) finder.castView(
            (View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"),
            R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"));
    target.mToolbar = ((Toolbar) finder.castView(
        (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar,
        "field 'mToolbar'"));
    target.mCoverImage = ((ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'"), R.id.cover_image,
        "field 'mCoverImage'"));
    target.mClubDetailList =
        ((RecyclerView) finder.castView(
            (View) finder.findRequiredView(source, R.id.club_services_grid, "field 'mClubDetailList'"),
            R.id.club_services_grid, "field 'mClubDetailList'"));
  }

  @Override
  public void reset(T target) {
    // Clearing the fields after the view is destroyed stops the fragment from keeping references
    // to views that no longer exist.
    target.mCoordinatorLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mCoverImage = null;
    target.mClubDetailList = null;
  }
}
