/*
 * Forwards a click to the holder's opening-hours container by calling performClick on it, so that
 * container's own listener handles it.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

class OpeningHoursClickListener implements View.OnClickListener {
    final ClubDetailHeaderViewHolder holder;

    OpeningHoursClickListener(ClubDetailHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mOpeningHoursContainer.performClick();
    }
}
