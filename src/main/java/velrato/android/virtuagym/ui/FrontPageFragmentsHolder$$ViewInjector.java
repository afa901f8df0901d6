/*
 * Binds the front page holder's layout views to its fields, and clears them again. inject looks up
 * each view by resource id in the given source through the finder and then casts it to the type of
 * the target field. The quoted field name is passed along with each id for the finder's error
 * messages. reset sets the same nine fields back to null, so the target stops holding views from
 * an old layout.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class FrontPageFragmentsHolder$$ViewInjector<T extends FrontPageFragmentsHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each result is stored into its field before
        // the next lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
        view = finder.findRequiredView(source, R.id.tabs_inside_collapsing_layout, "field 'mSlidingTabLayoutInsideCollapsingLayout'");
        target.mSlidingTabLayoutInsideCollapsingLayout = finder.castView(view, R.id.tabs_inside_collapsing_layout, "field 'mSlidingTabLayoutInsideCollapsingLayout'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.main_content, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = finder.castView(view, R.id.main_content, "field 'mCoordinatorLayout'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarlayout'");
        target.mCollapsingToolbarlayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarlayout'");
        view = finder.findRequiredView(source, R.id.branding_bg, "field 'mBackDrop'");
        target.mBackDrop = finder.castView(view, R.id.branding_bg, "field 'mBackDrop'");
        view = finder.findRequiredView(source, R.id.branding_logo, "field 'mBrandingLogo'");
        target.mBrandingLogo = finder.castView(view, R.id.branding_logo, "field 'mBrandingLogo'");
        view = finder.findRequiredView(source, R.id.menu_tooltip_anker, "field 'mMenuTooltipAnker'");
        // The tooltip anchor field is a plain View, so it is assigned without a cast.
        target.mMenuTooltipAnker = view;
    }

    @Override
    public void reset(T target) {
        // Mirrors the nine assignments in inject, so a field added there must also be nulled here.
        target.mPager = null;
        target.mSlidingTabLayoutInsideCollapsingLayout = null;
        target.mAppBarLayout = null;
        target.mCoordinatorLayout = null;
        target.mToolbar = null;
        target.mCollapsingToolbarlayout = null;
        target.mBackDrop = null;
        target.mBrandingLogo = null;
        target.mMenuTooltipAnker = null;
    }
}
