/*
 * Forwards a click on a challenge item to the holder's clickListener, along with the clicked view
 * and the holder's adapter position.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

class ChallengeClickListener implements View.OnClickListener {
    final ChallengeViewHolder holder;

    ChallengeClickListener(ChallengeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.clickListener.onItemClick(v, holder.getPosition());
    }
}
