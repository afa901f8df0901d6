/*
 * Base RecyclerView holder for a card in the social stream, extended by the image, detail,
 * highlighted and activity holders. The constructor looks up the shared views and sends card
 * clicks to onClick. bind fills the name, avatar, relative time, text, deeplink span, counts and
 * an optional latest comment, creating click listeners for the current update. bindLikers
 * separately loads who liked the update and hands the result to LikersUpdateListener. The like and
 * comment listeners take effect at the next bind, while itemListener is read at click time.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.ApiClient;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.loaders.UserInfoTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.ui.LinkClickSpan;
import velrato.android.virtuagym.ui.adapter.CommentAdapter;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;

public class SocialUpdateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public CardView card;
    public TextView userNameText;
    public TextView timeText;
    public TextView mainText;
    public Button likeButton;
    public Button commentButton;
    public Button likersButton;
    public LinearLayout commentedByHolder;
    public LinearLayout commentHolder;
    public LinearLayout commentIncludeHolder;
    public ImageView profileImage;
    public View onlineCircle;
    /**
     * The type passed to the constructor; the value -2147483647 skips every view lookup.
     */
    public int viewType;
    public boolean expanded = false;
    /**
     * Receives card and text clicks with comment=false and, unless a comment listener is set,
     * comment-button clicks with comment=true.
     */
    ItemActionListener itemListener;
    View.OnClickListener likeListener;
    View.OnClickListener commentListener;
    /**
     * Set by UpdateLinkCallback when the link span is tapped, so that tap does not also open the
     * item; bind resets it to false.
     */
    boolean suppressClick = false;


    public SocialUpdateViewHolder(View v, int type) {
        super(v);
        viewType = type;
        // For the skipped type every view field stays null and no click listener is set, so bind
        // would throw NullPointerException on such a holder.
        if (viewType != -2147483647) {
            card = (CardView) v.findViewById(R.id.card);
            userNameText = (TextView) v.findViewById(R.id.username);
            profileImage = (ImageView) v.findViewById(R.id.user_profileimg);
            onlineCircle = v.findViewById(R.id.online_circle);
            timeText = (TextView) v.findViewById(R.id.time);
            mainText = (TextView) v.findViewById(R.id.main_text);
            likeButton = (Button) v.findViewById(R.id.like_btn);
            commentButton = (Button) v.findViewById(R.id.comment_btn);
            likersButton = (Button) v.findViewById(R.id.likers_btn);
            commentedByHolder = (LinearLayout) v.findViewById(R.id.commented_by_holder);
            commentHolder = (LinearLayout) v.findViewById(R.id.comment_holder);
            commentIncludeHolder = (LinearLayout) v.findViewById(R.id.comment_include_holder);

            card.setOnClickListener(this);
        }
    }

    public void setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setLikeListener(View.OnClickListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setCommentListener(View.OnClickListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public void onClick(View view) {
        if (itemListener != null && !suppressClick) {
            itemListener.onItemAction(itemView, getPosition(), false);
        }
    }


    public void bind(final SocialUpdate u, final Activity activity, boolean showCommentButton) {
        userNameText.setText(u.userName);
        // This holder is reused, so a link tap during an earlier binding must not keep blocking
        // item clicks.
        suppressClick = false;

        Virtuagym.loadThumbnail(activity, this.profileImage, "activitystream/icon_xl", u.userAvatar);
        // intent to go to user's profile
        UpdateUserClickListener onClick = new UpdateUserClickListener(this, u, activity);
        profileImage.setOnClickListener(onClick);
        userNameText.setOnClickListener(onClick);

        // set time
        long millis = System.currentTimeMillis();
        // The timestamp is in seconds and is converted to milliseconds. The 1000L makes the
        // multiplication use long arithmetic, so an int timestamp cannot overflow.
        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(u.timestamp * 1000L, millis, 0, DateUtils.FORMAT_ABBREV_ALL);
        timeText.setText(relativeTime);
        mainText.setText(u.text);
        // Tapping the text opens the item just as tapping the card does.
        mainText.setOnClickListener(this);

        // Only linkText is checked, so linkUrl must be set whenever linkText is, since it is
        // parsed straight away.
        if (u.linkText != null) {
            Uri linkUri = Uri.parse(u.linkUrl);
            // Only deeplink URLs get a clickable span; any other link leaves the text plain.
            if (DeeplinkHandler.isDeeplink(linkUri)) {
                LinkClickSpan.linkify(mainText, u.linkText, new UpdateLinkCallback(this, u, activity));
            }
        }
        likeButton.setText(u.likeCount+"");
        commentButton.setText(u.commentCount+"");
        // Nothing in bind resets likersButton's visibility, which LikersUpdateListener sets. Once
        // likers have been shown on this view, even for an earlier update, the comment button
        // stays hidden.
        if (!u.commentable || likersButton.getVisibility() == View.VISIBLE) {
            commentButton.setVisibility(View.GONE);
        } else {
            commentButton.setVisibility(View.VISIBLE);
        }

        // Without a like listener, the button keeps whatever listener an earlier bind gave it.
        if (likeListener != null) {
            likeButton.setOnClickListener(likeListener);
        }
        // liked equal to 1 shows the blue thumb; any other value shows the black one.
        if (u.liked == 1) {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_blue_18dp, 0, 0, 0);
        } else {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_black_18dp, 0, 0, 0);
        }
        if (commentListener != null) {
            commentButton.setOnClickListener(commentListener);
        } else {
            commentButton.setOnClickListener(new CommentClickListener(this));
        }
        // Both branches clear the old children because the holder is reused. The comment block
        // appears only when the update has a comment and showCommentButton is true.
        if (u.comment == null || !showCommentButton) {
            // clear existing comments
            commentedByHolder.removeAllViews();
            commentHolder.removeAllViews();
            commentIncludeHolder.setVisibility(View.GONE);
        } else {
            // clear existing views
            commentedByHolder.removeAllViews();
            commentHolder.removeAllViews();

            // show who commented
            View svImage = LayoutInflater.from(activity).inflate(R.layout.commented_by, null);
            TextView commenterName = (TextView) svImage.findViewById(R.id.commenter_name);
            commenterName.setText(u.commenterName);
            commenterName.setOnClickListener(new CommenterClickListener(this, u, activity));
            commentedByHolder.addView(svImage);
            // comment object
            CommentViewHolder holder = (CommentViewHolder)CommentAdapter.createCommentViewHolder(activity, 1);
            holder.bindComment(u.getComment(), activity);
            commentHolder.addView(holder.itemView);
            commentIncludeHolder.setVisibility(View.VISIBLE);
        }
    }

    public void bindLikers(final Activity activity, final SocialUpdate u) {
        final UserSearchAdapter adapter = new UserSearchAdapter(activity);

        // Up to 101 likers are requested for the summary, while the dialog opened from
        // LikersClickListener asks for 200.
        UserInfoTask likersTask = new UserInfoTask(itemView, adapter, ApiClient.buildUrl((u.isMessage ? "message/" : "update/") + u.updateId + "/likes", "max_results=101"));
        likersButton.setOnClickListener(new LikersClickListener(this, activity, u));
        // The callback is set before execute, so it is in place before the task can finish.
        likersTask.setCallback(new LikersUpdateListener(this, adapter, activity));
        likersTask.execute();
    }
}
