/*
 * Opens the profile of the user who posted a social update, and is shared by the avatar and the
 * name in SocialUpdateViewHolder.bind. onClick puts update.userId under "user_id" and asks the
 * activity to show UserProfile. The activity must implement ContentNavigator, or the cast throws
 * ClassCastException.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import velrato.android.common.ui.ContentNavigator;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.ui.UserProfile;

class UpdateUserClickListener implements View.OnClickListener {
    final SocialUpdateViewHolder holder;
    final SocialUpdate update;
    final Activity activity;
    UpdateUserClickListener(SocialUpdateViewHolder holder, SocialUpdate update, Activity activity) {
        this.holder = holder;
        this.update = update;
        this.activity = activity;
    }

    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putInt("user_id", update.userId);
        ((ContentNavigator)activity).switchContent(UserProfile.class, b, true, false);
    }
}
