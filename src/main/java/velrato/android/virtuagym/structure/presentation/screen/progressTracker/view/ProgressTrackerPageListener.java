/*
 * Forwards each ViewPager page selection, as its zero-based position, to the presenter's
 * onTabSelected. The fragment registers it in onCreateView.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.view.ViewPager;

class ProgressTrackerPageListener extends ViewPager.SimpleOnPageChangeListener {
    final ProgressTrackerFragment fragment;

    ProgressTrackerPageListener(ProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.presenter.onTabSelected(position);
    }

}
