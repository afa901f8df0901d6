/*
 * Looks up the front page's grid and content layout by id in source, casts each to its field type
 * and stores it on the target fragment. reset nulls both fields after the view is destroyed.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class CustomNavigationFrontPage$$ViewInjector<T extends velrato.android.virtuagym.ui.CustomNavigationFrontPage> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.grid, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.frontpage_content, "field 'mFrontPage'");
    target.mFrontPage = finder.castView(view, R.id.frontpage_content, "field 'mFrontPage'");
  }

  @Override
  public void reset(T target) {
    target.mRecyclerView = null;
    target.mFrontPage = null;
  }
}
