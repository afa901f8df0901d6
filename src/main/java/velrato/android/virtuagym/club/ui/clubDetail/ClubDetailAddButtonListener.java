/*
 * Click handler for the header's add button. It posts an event wrapping the header view holder on
 * the shared event bus, so a subscriber can act on that holder.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

class ClubDetailAddButtonListener implements View.OnClickListener {
    final ClubDetailHeaderViewHolder holder;

    ClubDetailAddButtonListener(ClubDetailHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BusProvider.getInstance().post(new ClubDetailHeaderHolder(holder));
    }
}
