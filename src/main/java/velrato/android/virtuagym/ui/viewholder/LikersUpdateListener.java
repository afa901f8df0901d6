/*
 * Runs when the likers of a social update have loaded into a UserSearchAdapter. It writes the
 * loaded count into likeButton and builds a sentence naming up to two likers into likersButton.
 * When at least one liker is present, the likers button is shown and the comment button hidden.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.view.View;

import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.loaders.UserInfoCallback;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;

class LikersUpdateListener implements UserInfoCallback {
    final SocialUpdateViewHolder holder;
    final UserSearchAdapter userAdapter;
    final Activity activity;
    LikersUpdateListener(SocialUpdateViewHolder holder, UserSearchAdapter userAdapter, Activity activity) {
        this.holder = holder;
        this.userAdapter = userAdapter;
        this.activity = activity;
    }
    @Override
    public void onDone() {
        // count is the number of likers loaded, and bindLikers requests at most 101 of them.
        int count = userAdapter.getItemCount();
        UserInfo u1 = userAdapter.getUser(0);
        UserInfo u2 = userAdapter.getUser(1);
        holder.likeButton.setText(count + "");
        // Without likers the text is cleared and visibility is left as it was.
        if (u1 == null) {
            holder.likersButton.setText("");
        } else {
            holder.likersButton.setVisibility(View.VISIBLE);
            holder.commentButton.setVisibility(View.GONE);
            // select correct resource to create a human-friendly text
            String text;
            // The wording depends on count. With 1 liker only u1's name is used, and with 2 the
            // names are joined by the "and" string. With 3 the text is both names, the "and"
            // string and the social_others plural for 1. The whole text is then placed into the
            // social_liked_this plural for quantity 3.
            if (count == 1) {
                text = u1.getDisplayName(activity);
            } else if (count == 2) {
                text = u1.getDisplayName(activity) + " " + activity.getResources().getString(R.string.social_people_that_like_this_and) + " " + u2.getDisplayName(activity);
            } else {
                text = u1.getDisplayName(activity) + ", " + u2.getDisplayName(activity) + " " + activity.getResources().getString(R.string.social_people_that_like_this_and) + " " + activity.getResources().getQuantityString(R.plurals.social_others, count - 2, (count - 2) + "");
            }
            holder.likersButton.setText(activity.getResources().getQuantityString(R.plurals.social_liked_this, count, text));
        }
    }
}
