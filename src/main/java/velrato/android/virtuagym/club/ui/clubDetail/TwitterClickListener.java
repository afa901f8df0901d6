/*
 * On click, posts a ClubTwitterEvent on the shared bus with the holder and the model's getCategory
 * value, which comes from facebookPage.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

class TwitterClickListener implements View.OnClickListener {

    final ClubDetailHeaderViewHolder holder;
    final ClubDetailModel model;

    TwitterClickListener(ClubDetailHeaderViewHolder holder, ClubDetailModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        BusProvider.getInstance().post(new ClubTwitterEvent(holder, model.getCategory()));
    }
}
