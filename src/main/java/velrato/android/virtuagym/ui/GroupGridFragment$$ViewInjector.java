/*
 * Binds the grid RecyclerView from GroupGridFragment's layout into mRecyclerView; inject requires
 * the grid id to exist in the source view, and reset sets the field back to null.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class GroupGridFragment$$ViewInjector<T extends velrato.android.virtuagym.ui.GroupGridFragment> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.grid, "field 'mRecyclerView'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
  }
}
