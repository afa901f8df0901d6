/*
 * Forwards a click on a social update's comment button to the holder's ItemActionListener, with
 * the comment flag true. setItemListener must have been called first, because itemListener is used
 * here without a null check.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
    final SocialUpdateViewHolder holder;
    CommentClickListener(SocialUpdateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.itemListener.onItemAction(holder.itemView, holder.getPosition(), true);
    }
}
