/*
 * Binds the six view fields of ClubFinderClubDetailCoordinatorLayout to views looked up by id in a
 * source, and sets them back to null on reset, following ButterKnife's injector contract. inject
 * must run before any code reads those fields. findRequiredView rejects a missing id, and castView
 * checks that the view matches the field's declared type.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderClubDetailCoordinatorLayout$$ViewInjector<T extends ClubFinderClubDetailCoordinatorLayout> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // coverImage and the other two plain View fields need no castView, because the lookup
        // already yields a View.
        target.coverImage = (View) finder.findRequiredView(source, R.id.cover_image, "field 'coverImage'");
        target.coverImageOverlay = (View) finder.findRequiredView(source, R.id.cover_image_overlay, "field 'coverImageOverlay'");
        target.coverImageShadow = (View) finder.findRequiredView(source, R.id.cover_image_shadow, "field 'coverImageShadow'");
        target.collapsingToolbarLayout = finder.castView((View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
        target.appBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'appBarLayout'"), R.id.appbar, "field 'appBarLayout'");
    }

    /**
     * After reset the fields are null. The overlay, shadow and title listeners in this package
     * check their view for null, so frames that arrive later do nothing.
     */
    public void reset(T target) {
        target.toolbar = null;
        target.coverImage = null;
        target.coverImageOverlay = null;
        target.coverImageShadow = null;
        target.collapsingToolbarLayout = null;
        target.appBarLayout = null;
    }
}
