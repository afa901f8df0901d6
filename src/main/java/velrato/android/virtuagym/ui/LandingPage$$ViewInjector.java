/*
 * Binds the views of a LandingPage layout to its fields and clears them again. inject looks up
 * each id in the source through the Finder, which fails with the quoted field description when an
 * id is missing. It casts the view only where the field is narrower than View. reset sets the same
 * ten fields back to null, so the fragment holds no views once its layout is gone. The pair
 * matches the ButterKnife.inject and ButterKnife.reset calls LandingPage makes.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class LandingPage$$ViewInjector<T extends velrato.android.virtuagym.ui.LandingPage> implements ButterKnife.Injector<T>{
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.landingpage_tasks, "field 'tasks'");
    // castView turns the found View into the field's declared type, here a LinearLayout; fields
    // declared as plain View take the found view directly.
    target.tasks = finder.castView(view, R.id.landingpage_tasks, "field 'tasks'");
    view = finder.findRequiredView(source, R.id.landingpage_no_tasks, "field 'noTasks'");
    target.noTasks = view;
    view = finder.findRequiredView(source, R.id.branding_logo_container, "field 'logoContainer'");
    target.logoContainer = view;
    view = finder.findRequiredView(source, R.id.branding_logo_container2, "field 'logoContainer2'");
    target.logoContainer2 = view;
    view = finder.findRequiredView(source, R.id.branding_logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.branding_logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.branding_bg, "field 'logoBg'");
    target.logoBg = finder.castView(view, R.id.branding_bg, "field 'logoBg'");
    view = finder.findRequiredView(source, R.id.branding_logo_fixed, "field 'logoFixed'");
    target.logoFixed = finder.castView(view, R.id.branding_logo_fixed, "field 'logoFixed'");
    view = finder.findRequiredView(source, R.id.branding_logo_fixed_bg, "field 'logoFixedBg'");
    target.logoFixedBg = view;
    view = finder.findRequiredView(source, R.id.branding_holder, "field 'mBrandingHolder'");
    target.mBrandingHolder = view;
    view = finder.findRequiredView(source, R.id.scrollview, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.scrollview, "field 'nestedScrollView'");
  }

  /**
   * Must clear exactly the fields inject assigned, so adding a bound field means adding a line in
   * both methods.
   */
  @Override public void reset(T target) {
    target.tasks = null;
    target.noTasks = null;
    target.logoContainer = null;
    target.logoContainer2 = null;
    target.logo = null;
    target.logoBg = null;
    target.logoFixed = null;
    target.logoFixedBg = null;
    target.mBrandingHolder = null;
    target.nestedScrollView = null;
  }
}
