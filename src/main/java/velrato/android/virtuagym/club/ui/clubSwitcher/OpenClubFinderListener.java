/*
 * When the switcher's floating button is tapped, replaces the R.id.content container with a new
 * ClubFinder and adds the transaction to the back stack under ClubFinder's simple class name, so
 * going back returns to the switcher.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.view.View;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.pro.shreddedlife.R;

class OpenClubFinderListener implements View.OnClickListener {
    final ClubSwitcher switcher;

    OpenClubFinderListener(ClubSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onClick(View view) {
        ClubFinder clubFinder = ClubFinder.newInstance();
        switcher.getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(clubFinder.getClass().getSimpleName())
                .replace(R.id.content, clubFinder)
                .commit();
    }
}
