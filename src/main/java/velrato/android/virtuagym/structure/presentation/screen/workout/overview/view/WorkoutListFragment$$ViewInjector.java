/*
 * Binds the recycler list and the no-content view of a WorkoutListFragment by resource id, both as
 * required views. WorkoutListFragmentMine's injector extends this class and calls these methods
 * first.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutListFragment$$ViewInjector<T extends WorkoutListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
    target.mNoContent = finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContent'"), R.id.no_content, "field 'mNoContent'");
  }

  /**
   * Clears both references so the fragment no longer holds the views after they are destroyed.
   */
  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mNoContent = null;
  }
}
