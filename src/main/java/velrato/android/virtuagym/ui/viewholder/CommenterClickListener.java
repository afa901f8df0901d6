/*
 * Opens the profile of the user who wrote the comment shown under a social update, by passing
 * update.commenterId as "user_id" to switchContent.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.UserProfile;

class CommenterClickListener implements View.OnClickListener {
    final SocialUpdateViewHolder holder;
    final SocialUpdate update;
    final Activity activity;
    CommenterClickListener(SocialUpdateViewHolder holder, SocialUpdate update, Activity activity) {
        this.holder = holder;
        this.update = update;
        this.activity = activity;
    }
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putInt("user_id", update.commenterId);
        ((MainActivity)activity).switchContent(UserProfile.class, b, true, false);
    }
}
