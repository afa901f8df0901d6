/*
 * Watches front page tab changes: every selection refreshes the options menu, and selecting some
 * pages marks their homescreen tooltip states.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final FrontPageFragmentsHolder frontPage;

    PageChangeListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.frontPage.getActivity().supportInvalidateOptionsMenu();
        // Page 2 also has the group grid fragment told it is visible before its groups tooltip
        // state is set; page 1 only updates the stream tooltip, and other pages do nothing more.
        if (position == 2) {
            this.frontPage.groupGridFragment.setUserVisibleHint(true);

            frontPage.tooltipManager.updateTooltipState("homescreen_groups", false);
        } else if (position == 1) {
            frontPage.tooltipManager.updateTooltipState("homescreen_stream", false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
