/*
 * On click, posts a ClubWebsiteEvent on the shared bus with the holder and the model's getFax
 * value, which comes from the source's website field.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

class WebsiteClickListener implements View.OnClickListener {

    final ClubDetailHeaderViewHolder holder;
    final ClubDetailModel model;

    WebsiteClickListener(ClubDetailHeaderViewHolder holder, ClubDetailModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        BusProvider.getInstance().post(new ClubWebsiteEvent(holder, model.getFax()));
    }
}
