/*
 * Binds the overview fragment's views: inject finds the tabs, pager and fab views in the given
 * source, casts them into the fragment's fields and attaches the fab click listener; reset sets
 * the three fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutOverviewFragment$$ViewInjector<T extends WorkoutOverviewFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the id is not found in the inflated layout.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // The listener goes on the found view, the same object stored in mFab.
    view.setOnClickListener(
      new WorkoutOverviewFabClickListener(this, target)
    );
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView, so the fields stop pointing
   * at destroyed views.
   */
  @Override public void reset(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFab = null;
  }
}
