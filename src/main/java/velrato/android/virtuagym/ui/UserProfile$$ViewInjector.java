/*
 * Binds six views from the profile layout to the matching public fields of a UserProfile target:
 * the cover image, toolbar, loading holder, collapsing toolbar, floating action button and app
 * bar.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class UserProfile$$ViewInjector<T extends velrato.android.virtuagym.ui.UserProfile> implements Injector<T> {
  /**
   * Each view is looked up by id with findRequiredView, which fails when the id is missing, then
   * castView casts it to the field's declared type.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.progress_holder, "field 'mLoadingHolder'");
    target.mLoadingHolder = finder.castView(view, R.id.progress_holder, "field 'mLoadingHolder'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
  }

  /**
   * Sets all six fields to null so the target no longer references the views.
   */
  @Override public void reset(T target) {
    target.mCoverImage = null;
    target.mToolbar = null;
    target.mLoadingHolder = null;
    target.mCollapsingToolbarLayout = null;
    target.mFab = null;
    target.mAppBarLayout = null;
  }
}
