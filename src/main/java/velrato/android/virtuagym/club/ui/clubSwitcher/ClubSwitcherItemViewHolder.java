/*
 * Fills one club row from a ClubItem: logo, name, address, highlight, opening hours and the tap
 * handler. ButterKnife binds the views in the constructor, and bind runs again whenever the
 * RecyclerView reuses the holder for another club, so each step sets its view in both directions.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;

import velrato.android.virtuagym.pro.shreddedlife.R;

class ClubSwitcherItemViewHolder extends RecyclerView.ViewHolder {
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

    public ClubSwitcherItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    public void bind(ClubItem clubItem) {
        loadThumb(clubItem.getLogo());
        setName(clubItem.getName());
        setAddress(clubItem.getAddress());
        // A new listener is set on every bind so that a reused row posts the id of the club it now
        // shows.
        bindClickListener(clubItem.getId());
        setHighlighted(clubItem.isSelected());
        setOpeningHours(clubItem.getOpeningHours());
    }

    private void loadThumb(String url) {
        // Glide loads the logo URL into the thumbnail with a cross-fade.
        Glide.with(itemView.getContext())
                .load(url)
                .crossFade()
                .into(thumbView);
    }

    private void setName(String name) {
        nameView.setText(name);
    }

    private void setAddress(String address) {
        addressView.setText(address);
    }

    private void setOpeningHours(String openingHours) {
        // Null or empty hours hide the whole container, so rows without today's text show no
        // label.
        if (!TextUtils.isEmpty(openingHours)) {
            openingHoursView.setText(openingHours);
            openingHoursContainer.setVisibility(View.VISIBLE);
        } else {
            openingHoursContainer.setVisibility(View.GONE);
        }
    }

    private void bindClickListener(long clubId) {
        itemView.setOnClickListener(new ClubItemClickListener(this, clubId));
    }

    private void setHighlighted(boolean isSelected) {
        // Both branches set a color so that a reused row loses any earlier highlight.
        if (isSelected) {
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.selected_color_primary));
        } else {
            itemView.setBackgroundColor(itemView.getResources().getColor(android.R.color.white));
        }
    }
}
