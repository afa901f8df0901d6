/*
 * Row holder for one club service, showing its name and an icon that Glide loads from a URL. The
 * views come from ButterKnife injection in the constructor, and bind then fills both from a
 * ServiceItem.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;

import velrato.android.virtuagym.pro.shreddedlife.R;

class ClubDetailServiceItemViewHolder extends ClubDetailBaseViewHolder {

    @InjectView(R.id.icon) ImageView mIcon;
    @InjectView(R.id.text) TextView mText;

    public ClubDetailServiceItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    public void bind(ServiceItem serviceItem) {
        loadIcon(serviceItem.getIconUrl());
        bindText(serviceItem.getName());
    }

    private void loadIcon(String iconUrl) {
        // Loading is asynchronous with a cross-fade, and the listener receives this holder so it
        // can react to the result of the load.
        Glide.with(itemView.getContext())
                .load(iconUrl)
                .crossFade()
                .listener(new ServiceIconLoadListener(this))
                .into(mIcon);
    }

    private void bindText(String serviceName) {
        mText.setText(serviceName);
    }
}
