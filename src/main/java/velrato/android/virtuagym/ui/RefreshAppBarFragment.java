/*
 * Tracks how far a collapsing app bar is still expanded and allows swipe-to-refresh only while the
 * bar is fully open. setAppBarLayout registers this fragment as the offset listener and onPause
 * removes it; nothing here registers it again, so a subclass has to call setAppBarLayout again
 * after resuming. refreshLayout is left for subclasses to assign.
 */
package velrato.android.virtuagym.ui;

import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

public class RefreshAppBarFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {

    protected ControllableAppBarLayout appBarLayout;

    protected SwipeRefreshLayout refreshLayout;
    protected int currentOffset = 0;
    protected int scrollableHeight = 0;

    @Override
    public void onPause() {
        super.onPause();

        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    public void setAppBarLayout(ControllableAppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        this.appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (!isAdded()) {
            return;
        }

        // Calculate the total height we can scroll for currentOffset
        if (this.scrollableHeight == 0) {
            // Computed once and cached: a measured height of 600 px, minus a 72 px status bar and
            // a 168 px action bar, leaves 360 px.
            this.scrollableHeight = appBarLayout.getMeasuredHeight() - getStatusBarHeight() - getActionBarHeight();
        }

        // verticalOffset is 0 when the bar is expanded and negative as it collapses, so with 360
        // an offset of -100 gives 260.
        this.currentOffset = scrollableHeight + verticalOffset;

        if (this.refreshLayout != null) {
            // Any nonzero offset disables the refresh gesture, so pulling down only refreshes once
            // the bar is fully expanded.
            if (verticalOffset == 0) {
                this.refreshLayout.setEnabled(true);
            } else {
                this.refreshLayout.setEnabled(false);
            }
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Below Lollipop the status bar height counts as 0, and a name lookup that finds no
        // resource also yields 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        }

        return result;
    }

    private int getActionBarHeight() {
        int result;
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize attribute to a dimension resource and converts it to
        // pixels.
        this.getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        result = this.getResources().getDimensionPixelSize(tv.resourceId);

        return result;
    }
}
