/*
 * Binds the layout view with id pager to ActivityList's viewPager field, and reset sets the field
 * back to null; ButterKnife's findRequiredView fails when the layout lacks that id.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ActivityList$$ViewInjector<T extends velrato.android.virtuagym.ui.ActivityList> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    // castView converts the found view to the field's declared InfiniteViewPager type.
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
  }

  @Override public void reset(T target) {
    target.viewPager = null;
  }
}
