/*
 * Fills SearchUsersFragment's list and progress bar fields by view id, failing when either id is
 * absent and using the quoted field names in error messages. reset clears both fields when the
 * fragment's view is destroyed.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class SearchUsersFragment$$ViewInjector<T extends SearchUsersFragment> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
        target.mLoader = finder.castView((View) finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
    }

    @Override public void reset(T target) {
        target.mRecyclerView = null;
        target.mLoader = null;
    }
}
