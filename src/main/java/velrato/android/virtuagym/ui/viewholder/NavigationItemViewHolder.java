/*
 * Holder for one home-screen tile. bind sets the label and loads the picture with Glide,
 * center-cropped, with a default workout thumbnail as placeholder until it arrives. The tap
 * handler set in the constructor forwards to the listener given through setItemClickListener, if
 * one is set.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem;

/**
 * One tile of the club home screen grid: picture and label. A tap reports the adapter position to
 * the item click listener.
 */
public class NavigationItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView imageView;
    TextView titleView;
    /**
     * May stay null; onClick then ignores taps.
     */
    ItemPositionClickListener clickListener;

    public NavigationItemViewHolder(View v) {
        super(v);
        imageView = (ImageView) v.findViewById(R.id.navigation_item_image);
        titleView = (TextView) v.findViewById(R.id.navigation_item_title);
        itemView.setOnClickListener(this);
    }

    public void setItemClickListener(ItemPositionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bind(NavigationItem item, Context context) {
        titleView.setText(item.getHomeScreenLabel());
        // Glide binds the load to the context and to imageView, so binding the same view again
        // replaces the earlier request.
        Glide.with(context)
                .load(item.getHomeScreenPicture())
                .centerCrop()
                .placeholder(R.drawable.img_workoutplan_default_thumb)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has
            // changed but the layout hasn't caught up yet, and the listener receives it as is.
            clickListener.onPositionClick(itemView, getAdapterPosition());
        }
    }
}
