/*
 * Adapter that shows a social update followed by its comments. Position 0 always uses the header
 * holder given to the constructor, and every later position is a comment, so comment i sits at
 * position i+1. Binding the header attaches a fresh like listener and binds the update; comment
 * holders are inflated per row.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.CommentViewHolder;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    private List<Comment> comments;
    SocialUpdateViewHolder headerHolder;
    SocialUpdate update;

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public CommentAdapter(Activity activity, List<Comment> comments, SocialUpdateViewHolder headerHolder, SocialUpdate update) {
        this.activity = activity;
        this.comments = comments;
        this.headerHolder = headerHolder;
        this.update = update;
        new GlideBuilder(this.activity).setDecodeFormat(DecodeFormat.ALWAYS_ARGB_8888);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view type reuses the single holder passed in instead of inflating a new one.
        // The comment view type is passed on to CommentViewHolder.
        return viewType == 1 ? createCommentViewHolder(parent.getContext(), viewType) : this.headerHolder;
    }

    public static RecyclerView.ViewHolder createCommentViewHolder(Context context, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_list_item, (ViewGroup) null), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            // Positions are shifted by one for the header; for example, position 3 binds
            // comments.get(2).
            Comment comment = this.comments.get(position - 1);
            ((CommentViewHolder) holder).bindComment(comment, this.activity);
            return;
        }
        // A new CommentSendClickListener is attached each time the header is bound.
        this.headerHolder.setLikeListener(new CommentSendClickListener(this));
        this.headerHolder.bind(this.update, this.activity, false);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so an empty comments list still shows the
        // header. A null list would throw here.
        return this.comments.size() + 1;
    }
}
