/*
 * Supplies the two pages of the challenge detail screen. Each getItem call creates a new fragment
 * and also stores it in the matching field of the activity, so the activity can reach the current
 * page fragments; page 0 depends on whether the loaded challenge is joined, and page 1 is always
 * the ranking.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import velrato.android.virtuagym.ui.LandingPage;

class ChallengePagerAdapter extends FragmentStatePagerAdapter {
    final ChallengeDetailActivity activity;
    FragmentManager fragmentManager;

    public ChallengePagerAdapter(ChallengeDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment f;
        switch (position) {
            case 0:
                // joined challenges show their updates, others show the challenge info
                if (activity.challenge.joined) {
                    activity.updatesFragment = new ChallengeUpdatesFragment();
                    // The updates fragment receives the challenge id through setOffset.
                    activity.updatesFragment.setOffset(activity.challengeId);
                    activity.updatesFragment.setParentAppBarLayout(activity.mAppBarLayout);
                    f = activity.updatesFragment;
                } else {
                    activity.infoFragment = new ChallengeInfoFragment();
                    activity.infoFragment.setDescription(activity.challenge.descr);
                    f = activity.infoFragment;
                }
                break;
            case 1:
                activity.rankingFragment = new ChallengeRankingFragment();
                activity.rankingFragment.setChallengeId(activity.challengeId);
                f = activity.rankingFragment;
                break;
            default:
                // Positions beyond 1 fall back to a LandingPage, but getCount limits the pager to
                // positions 0 and 1.
                f = new LandingPage();
                break;
        }

        return f;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles stay empty here; the tab labels are set by TabSetupRunnable after the tabs are
        // attached.
        String title = "";

        return title;
    }

    @Override
    public int getItemPosition(Object item) {
        // Returning POSITION_NONE for every item makes the pager drop and rebuild all pages on
        // each data-set change, which lets page 0 switch between updates and info.
        return POSITION_NONE; // always recreate the fragments
    }

    @Override
    public Parcelable saveState() {
        // With no saved state, old fragments are not restored, so getItem runs again and the
        // activity fields are set anew.
        return null; // no state is saved
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // nothing to do here
    }
}
