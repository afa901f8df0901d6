/*
 * Click handler that replaces the activity's content container with a new ClubSchedule fragment,
 * adding the transaction to the back stack under the class's simple name so Back returns to the
 * previous screen.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;

class OpenClubScheduleListener implements View.OnClickListener {
    final FrontPageFragmentsHolder frontPage;

    OpenClubScheduleListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onClick(View v) {
        ClubSchedule clubSchedule = new ClubSchedule();
        frontPage.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(clubSchedule.getClass().getSimpleName())
            .replace(velrato.android.virtuagym.pro.shreddedlife.R.id.content, clubSchedule).commit();
    }
}
