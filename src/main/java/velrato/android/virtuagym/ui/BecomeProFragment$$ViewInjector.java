/*
 * Binds BecomeProFragment's five text fields to views found by id in the given source through
 * ButterKnife's Finder. It also attaches click listener objects to the become_pro and no_thanks
 * views, and reset clears those five fields again.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class BecomeProFragment$$ViewInjector<T extends BecomeProFragment> implements Injector<T> {
  /**
   * findRequiredView throws, naming the field or method, when an id is missing, so every listed id
   * must exist in the layout.
   */
  public void inject(Finder finder, final T target, Object source) {
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mUltimateTracking = finder.castView((View) finder.findRequiredView(source, R.id.ultimate_tracking, "field 'mUltimateTracking'"), R.id.ultimate_tracking, "field 'mUltimateTracking'");
    target.mExtraExercises = finder.castView((View) finder.findRequiredView(source, R.id.extra_exercises, "field 'mExtraExercises'"), R.id.extra_exercises, "field 'mExtraExercises'");
    target.mBetterTracking = finder.castView((View) finder.findRequiredView(source, R.id.better_tracking, "field 'mBetterTracking'"), R.id.better_tracking, "field 'mBetterTracking'");
    target.mAdFree = finder.castView((View) finder.findRequiredView(source, R.id.ad_free, "field 'mAdFree'"), R.id.ad_free, "field 'mAdFree'");
    ((View) finder.findRequiredView(source, R.id.become_pro, "method 'becomePro'")).setOnClickListener(
      new BecomeProClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.no_thanks, "method 'goBack'")).setOnClickListener(
      new BecomeProBackClickListener(this, target));
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to their views.
   */
  public void reset(T target) {
    target.mTitle = null;
    target.mUltimateTracking = null;
    target.mExtraExercises = null;
    target.mBetterTracking = null;
    target.mAdFree = null;
  }
}
