/*
 * Row holder for a list of users, showing a name, an avatar and an online dot. bind fills the
 * views from a UserInfo and makes the whole row clickable. Clicks go to the ItemClickListener with
 * the holder's position and are ignored when no listener is set.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class UserItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView userName;
    public ImageView profileImage;
    public View onlineCircle;
    /**
     * Read only when a click happens, so it can be set before or after bind.
     */
    ItemClickListener clickListener;

    public void setClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    public UserItemViewHolder(View itemView) {
        super(itemView);
        this.userName = (TextView) itemView.findViewById(R.id.username);
        this.profileImage = (ImageView) itemView.findViewById(R.id.user_profileimg);
        this.onlineCircle = itemView.findViewById(R.id.online_circle);
    }

    public void bind(UserInfo u) {
        this.userName.setText(u.name);
        // Visibility is set in both cases so a reused row does not keep the dot from another user.
        this.onlineCircle.setVisibility(u.online ? View.VISIBLE : View.GONE);
        // Uses the row view's own context, since no Activity is passed to this holder.
        Virtuagym.loadThumbnail(itemView.getContext(), profileImage, "activitystream/icon_xl", u.avatar);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onItemClick(itemView, getPosition());
        }
    }
}
