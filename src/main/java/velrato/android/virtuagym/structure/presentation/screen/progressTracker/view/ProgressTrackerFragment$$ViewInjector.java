/*
 * Binds ProgressTrackerFragment's two view fields from an inflated layout, and clears them again
 * on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.widget.DrawerLayout;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ProgressTrackerFragment$$ViewInjector<T extends ProgressTrackerFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Both views are required, so a layout missing either id throws. The drawer_layout view
        // must be a DrawerLayout, or the cast fails.
        target.mRoot = (DrawerLayout) finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'mRoot'"), R.id.drawer_layout, "field 'mRoot'");
        target.mSelectedBodyMetricContainer = finder.findRequiredView(source, R.id.body_metric_selected_container, "field 'mSelectedBodyMetricContainer'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.mRoot = null;
        target.mSelectedBodyMetricContainer = null;
    }
}
