/*
 * Opens the club switcher when the button is tapped, replacing the content container and adding
 * the change to the back stack, so Back returns to the club detail.
 */
package velrato.android.virtuagym.club.ui.myClub;

import android.view.View;

import velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher;
import velrato.android.virtuagym.pro.shreddedlife.R;

class ClubSwitcherClickListener implements View.OnClickListener {

    final ClubDetailMyClub club;

    ClubSwitcherClickListener(ClubDetailMyClub club) {
        this.club = club;
    }

    @Override
    public void onClick(View v) {
        ClubSwitcher clubSwitcher = new ClubSwitcher();
        // In setCustomAnimations the arguments are enter, exit, pop enter and pop exit, so only
        // going back animates: the switcher slides out to the right.
        club.getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(clubSwitcher.getClass().getSimpleName())
                .setCustomAnimations(0, 0, 0, R.anim.slide_out_to_right)
                .replace(R.id.content, clubSwitcher)
                .commit();
    }
}
