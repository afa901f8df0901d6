/*
 * On click, posts a ClubEmailEvent on the shared bus with the holder and the model's getPhone
 * value, which comes from the source's phone field.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

class EmailClickListener implements View.OnClickListener {
    final ClubDetailHeaderViewHolder holder;
    final ClubDetailModel model;

    EmailClickListener(ClubDetailHeaderViewHolder holder, ClubDetailModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        BusProvider.getInstance().post(new ClubEmailEvent(holder, model.getPhone()));
    }
}
