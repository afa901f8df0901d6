/*
 * Binds BecomeProPeriodFragment's avatar view and its two price text views by id through
 * ButterKnife's Finder, and attaches click listener objects to buy_year and buy_month. reset
 * clears the three fields.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

import mobidapt.android.common.ui.CircularImageView;

public class BecomeProPeriodFragment$$ViewInjector<T extends BecomeProPeriodFragment> implements Injector<T> {
  /**
   * Each id is required: findRequiredView throws, naming the field or method, when one is missing.
   */
  public void inject(Finder finder, final T target, Object source) {
    target.mProfilePic = finder.castView((View) finder.findRequiredView(source, R.id.profile_pic, "field 'mProfilePic'"), R.id.profile_pic, "field 'mProfilePic'");
    target.mPricePerMonth = finder.castView((View) finder.findRequiredView(source, R.id.price_per_month, "field 'mPricePerMonth'"), R.id.price_per_month, "field 'mPricePerMonth'");
    target.mPricePerYear = finder.castView((View) finder.findRequiredView(source, R.id.price_per_year, "field 'mPricePerYear'"), R.id.price_per_year, "field 'mPricePerYear'");
    ((View) finder.findRequiredView(source, R.id.buy_year, "method 'onBuyYearClick'")).setOnClickListener(
      new BecomeProYearClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.buy_month, "method 'onBuyMonthClick'")).setOnClickListener(
      new BecomeProMonthClickListener(this, target));
  }

  /**
   * Listeners set in inject stay on their views after reset.
   */
  public void reset(T target) {
    target.mProfilePic = null;
    target.mPricePerMonth = null;
    target.mPricePerYear = null;
  }
}
