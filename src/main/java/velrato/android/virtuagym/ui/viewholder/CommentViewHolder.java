package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * parentSize is accepted but not used when the views are looked up.
 */
public class CommentViewHolder extends RecyclerView.ViewHolder {

    public TextView usernameView;
    public ImageView avatarView;
    public TextView timeView;
    public TextView commentView;
    /**
     * Initialiser
     *
     * @param v The parent view
     */
    public CommentViewHolder(View v, int parentSize) {
        super(v);
        usernameView = (TextView) v.findViewById(R.id.username);
        avatarView = (ImageView) v.findViewById(R.id.user_profileimg);
        timeView = (TextView) v.findViewById(R.id.time);
        commentView = (TextView) v.findViewById(R.id.comment);
    }


    /**
     * Bind data from a Comment object to the view elements in this ViewHolder
     *
     * @param c     The Comment object which contains data to display
     * @param context The activity's context
     */
    public void bindComment(final Comment c, final Context context) {
        usernameView.setText(c.userDisplayName);
        Virtuagym.loadThumbnail(context, avatarView, "activitystream/icon_xl", c.userAvatar);

        // set up event handling for clicking on a user image
        avatarView.setOnClickListener(new CommentUserClickListener(this, c, context));

        // The current time is read once per bind, so the relative time shown does not change until
        // the next bind.
        long currentTimeMillis = System.currentTimeMillis();
        // The timestamp is in seconds and the 1000L makes the product a long in milliseconds. For
        // example, 90 seconds before now shows as an abbreviated minutes-ago text.
        CharSequence time = DateUtils.getRelativeTimeSpanString(c.timestamp * 1000L, currentTimeMillis, 0L, DateUtils.FORMAT_ABBREV_RELATIVE);
        timeView.setText(time);

        commentView.setText(c.comment);
    }
}
