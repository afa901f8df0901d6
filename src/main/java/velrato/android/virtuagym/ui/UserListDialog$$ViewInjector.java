/*
 * Binds the list and loader views found in the inflated source to UserListDialog's fields, casting
 * each to its field type, and clears both fields in reset.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class UserListDialog$$ViewInjector<T extends velrato.android.virtuagym.ui.UserListDialog> implements Injector<T> {
  /**
   * findRequiredView fails when either id is absent.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mLoader = null;
  }
}
