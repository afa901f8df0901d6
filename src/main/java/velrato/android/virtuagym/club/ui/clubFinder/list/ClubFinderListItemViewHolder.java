/*
 * Shows one club in a list row. The holder looks up its views once when it is created, and bind
 * then fills them from a ClubListItem each time the adapter reuses the row. Binding loads the logo
 * thumbnail with Glide and sets the name and address. It also shows or hides the opening hours
 * block and installs a click listener that reports the club on the event bus.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderListItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.club_thumb)
    ImageView thumbView;
    @InjectView(R.id.club_name)
    TextView nameView;
    @InjectView(R.id.club_address)
    TextView addressView;
    @InjectView(R.id.club_opening_hours)
    TextView openingHoursView;
    @InjectView(R.id.club_opening_hours_container)
    View openingHoursContainer;

    public ClubFinderListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    public void bind(ClubListItem item) {
        loadThumbnail(item.getThumbUrl());
        setName(item.getName());
        setAddress(item.getAddress());
        bindOpeningHours(item);
        // A new listener replaces the one left from the row's previous item, so a click reports
        // the item currently shown.
        bindClickListener(item);
    }

    private void loadThumbnail(String url) {
        Glide.with(itemView.getContext()).load(url).crossFade().into(thumbView);
    }

    private void setName(String name) {
        nameView.setText(name);
    }

    private void setAddress(String address) {
        addressView.setText(address);
    }

    private void bindOpeningHours(ClubListItem item) {
        if (item.isOpen()) {
            String openingHours = item.getOpeningHours();
            if (!TextUtils.isEmpty(openingHours)) {
                openingHoursView.setText(openingHours);
            } else {
                openingHoursView.setText(itemView.getResources().getString(R.string.closed));
            }
            openingHoursContainer.setVisibility(View.VISIBLE);
        } else {
            // Clubs without opening periods hide the whole block, not just its text.
            openingHoursContainer.setVisibility(View.GONE);
        }
    }

    private void bindClickListener(ClubListItem item) {
        itemView.setOnClickListener(new ClubItemClickListener(this, item));
    }

}
