package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import velrato.android.common.ui.ContentNavigator;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.ui.UserProfile;

/**
 * Opens the profile of the update's author; the Activity must implement ContentNavigator, or the
 * click throws ClassCastException.
 */
class UpdateUserClickListener implements View.OnClickListener {
    final SocialUpdateViewHolder holder;
    final SocialUpdate u;
    final Activity a;
    UpdateUserClickListener(SocialUpdateViewHolder holder, SocialUpdate u, Activity a) {
        this.holder = holder;
        this.u = u;
        this.a = a;
    }

    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putInt("user_id", u.userId);
        ((ContentNavigator)a).switchContent(UserProfile.class, b, true, false);
    }
}
