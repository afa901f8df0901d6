/*
 * Fills SearchGroupsFragment's three view fields from the inflated source by view id.
 * findRequiredView fails when an id is absent, castView converts each view to its field's type,
 * and the quoted field names appear in error messages. reset nulls all three fields and runs
 * through ButterKnife.reset in onDestroyView.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class SearchGroupsFragment$$ViewInjector<T extends SearchGroupsFragment> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
        target.mLoader = finder.castView((View) finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
        target.mEmptyText = finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
    }

    @Override public void reset(T target) {
        target.mRecyclerView = null;
        target.mLoader = null;
        target.mEmptyText = null;
    }
}
