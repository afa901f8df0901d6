/*
 * Calls MainActivity.updateBackStackState each time the fragment manager it is registered with
 * reports a back stack change.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentManager;

class MainActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {
    final MainActivity mainActivity;

    MainActivityBackStackListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onBackStackChanged() {
        mainActivity.updateBackStackState();
    }
}
