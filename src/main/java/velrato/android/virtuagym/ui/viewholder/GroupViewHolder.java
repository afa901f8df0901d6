package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * ViewHolder to handle view elements for displaying group thumbnail (image & title)
 * This class provides a default implementation, which can be overridden in subclasses
 */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * May be null, in which case taps are ignored.
     */
    GroupItemClickListener clickListener;
    ImageView avatarView;
    TextView titleView;
    ImageView joinedSignView;
    ImageView touchView;

    public void setItemClickListener(GroupItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * Initialiser
     *
     * @param v The parent view
     */
    public GroupViewHolder(View v) {
        super(v);
        // set up references to image and title views
        this.avatarView = (ImageView) v.findViewById(R.id.group_avatar);
        this.titleView = (TextView) v.findViewById(R.id.group_title);
        this.joinedSignView = (ImageView) v.findViewById(R.id.joined_sign);

        // touch_view is optional in the layout.
        touchView = (ImageView) v.findViewById(R.id.touch_view);
        // register the click listener on the touch view, or on the whole item if there is none
        if (touchView != null) {
            touchView.setOnClickListener(this);
        } else {
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Bind data from a GroupInfo object to the view elements in this ViewHolder
     *
     * @param gi      The GroupInfo object which contains data to display
     * @param context The activity's context
     */
    public void bindGroup(GroupInfo gi, Context context) {
        Virtuagym.loadThumbnail(context, avatarView, "stream/imagexl", gi.image);
        titleView.setText(gi.name);


        // setTransitionName exists only from API 21, so older devices get no shared-element name.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The group id makes the name unique per group, e.g. id 12 gives "GroupImage12".
            avatarView.setTransitionName("GroupImage" + gi.id);
        }

        // joined_sign is optional in the layout, so layouts without it skip this.
        if( joinedSignView != null ){
            if(gi.joined){
                joinedSignView.setVisibility(View.VISIBLE);
            }else{
                joinedSignView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Implements View.OnClickListener Method which triggers onGroupItemClick when user taps on image
     *
     * @param v The view which received the (click) event
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Always reports itemView, even when the tap landed on touchView.
            clickListener.onGroupItemClick(itemView, getPosition());
        }
    }


}
