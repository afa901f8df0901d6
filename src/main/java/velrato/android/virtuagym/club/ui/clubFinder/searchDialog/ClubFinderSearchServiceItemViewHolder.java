/*
 * Shows one club service row. The constructor injects the views and tints the checkbox with the
 * app gradient start colour. bind loads the icon through Glide, with ServiceIconLoadListener
 * toggling its visibility, sets the description as the checkbox label, and sets the checked state.
 * User toggles reach the dialog through ServiceCheckListener and the bus.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;

import velrato.android.virtuagym.CheckBoxTintHelper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

class ClubFinderSearchServiceItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.icon) ImageView mIcon;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;

    public ClubFinderSearchServiceItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        CheckBoxTintHelper.tintCheckBox(Virtuagym.getGradientStartColor(itemView.getContext()), checkBox);
    }

    public void bind(final ClubService enhancedServiceContainer) {
        loadIcon(enhancedServiceContainer.getImageUrl());
        setLabel(enhancedServiceContainer.getDescription());
        setCheckedState(enhancedServiceContainer);
    }

    private void loadIcon(String iconUrl) {
        Glide.with(itemView.getContext())
            .load(iconUrl)
            .crossFade()
            .listener(new ServiceIconLoadListener(this))
            .into(mIcon);
    }

    private void setLabel(String label) {
        checkBox.setText(label);
    }

    private void setCheckedState(ClubService enhancedServiceContainer) {
        // The listener is removed before setChecked, so setting the state while binding, or
        // rebinding a recycled row, does not post a ServiceCheckChangedEvent. A new listener is
        // attached afterwards.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(enhancedServiceContainer.isChecked());
        checkBox.setOnCheckedChangeListener(new ServiceCheckListener(this));
    }
}
