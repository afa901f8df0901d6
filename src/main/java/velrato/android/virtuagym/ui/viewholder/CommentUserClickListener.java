/*
 * Opens the profile of a comment's author when clicked. The author's userId goes into a Bundle
 * under "user_id", and MainActivity switches its content to UserProfile.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.UserProfile;

class CommentUserClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final Comment comment;
    final Context context;

    CommentUserClickListener(CommentViewHolder holder, Comment comment, Context context) {
        this.holder = holder;
        this.comment = comment;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The context must be a MainActivity; any other context makes the cast below throw
        // ClassCastException.
        Bundle b = new Bundle();
        b.putInt("user_id", comment.userId);
        ((MainActivity) context).switchContent(UserProfile.class, b, true, false);
    }
}
