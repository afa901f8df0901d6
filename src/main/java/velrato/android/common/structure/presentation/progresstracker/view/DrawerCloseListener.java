/*
 * Drawer listener that asks the fragment's presenter to refresh, through onRefresh, each time the
 * drawer finishes closing; other drawer events are ignored.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerCloseListener extends DrawerLayout.SimpleDrawerListener {

    final BaseProgressTrackerFragment fragment;

    DrawerCloseListener(BaseProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        fragment.getPresenter().onRefresh();
    }

}
