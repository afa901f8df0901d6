/*
 * Glide listener for service row icons. It hides the icon view when loading fails, and shows it
 * with a black background when the image is ready.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ServiceIconLoadListener implements RequestListener<String, GlideDrawable> {

    final ClubFinderSearchServiceItemViewHolder holder;

    ServiceIconLoadListener(ClubFinderSearchServiceItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        holder.mIcon.setVisibility(View.GONE);

        // Returning false leaves the failure to Glide's own handling. The view stays hidden until
        // a later successful load makes it visible again.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.mIcon.setVisibility(View.VISIBLE);
        holder.mIcon.setBackgroundResource(android.R.color.black);

        // Returning false lets Glide put the drawable into the target itself, with the cross-fade
        // set in loadIcon.
        return false;
    }
}
