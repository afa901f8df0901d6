/*
 * Attaches the tab layout to the detail pager and labels both tabs; the first label depends on
 * whether the challenge is joined, matching page 0.
 */
package velrato.android.virtuagym.ui.challenge;

import velrato.android.virtuagym.pro.shreddedlife.R;

class TabSetupRunnable implements Runnable {
    final ChallengeDetailActivity activity;

    TabSetupRunnable(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mTabLayout.setupWithViewPager(activity.mPager);
        activity.mTabLayout.getTabAt(0).setText(activity.challenge.joined ?
                R.string.challenge_tab_activity : R.string.dialog_activity_info_title);
        activity.mTabLayout.getTabAt(1).setText(R.string.challenge_tab_leaderboard);
    }
}
