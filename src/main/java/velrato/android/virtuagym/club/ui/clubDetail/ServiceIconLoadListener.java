/*
 * A Glide request listener for a service item's icon. It hides the icon when loading fails, and
 * shows it with a black background once the image arrives.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ServiceIconLoadListener implements RequestListener<String, GlideDrawable> {

    final ClubDetailServiceItemViewHolder holder;

    ServiceIconLoadListener(ClubDetailServiceItemViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        holder.mIcon.setVisibility(View.GONE);
        // Returning false lets Glide continue its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.mIcon.setVisibility(View.VISIBLE);
        holder.mIcon.setBackgroundResource(android.R.color.black);
        // Returning false again means Glide still sets the loaded drawable on the target itself.
        return false;
    }
}
