package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.UserProfile;

class CommenterClickListener implements View.OnClickListener {
    final SocialUpdateViewHolder holder;
    final SocialUpdate u;
    final Activity a;
    CommenterClickListener(SocialUpdateViewHolder holder, SocialUpdate u, Activity a) {
        this.holder = holder;
        this.u = u;
        this.a = a;
    }
    public void onClick(View v) {
        Bundle b = new Bundle();
        // Opens the commenter's profile, not the author's; the Activity must be a MainActivity for
        // the cast.
        b.putInt("user_id", u.commenterId);
        ((MainActivity)a).switchContent(UserProfile.class, b, true, false);
    }
}
