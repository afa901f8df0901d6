/*
 * Glide request listener for the BecomeProPeriodFragment profile picture. On success it sets the
 * loaded drawable's current frame on mProfilePic itself; on failure it leaves the handling to
 * Glide.
 */
package velrato.android.virtuagym.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ProfilePicLoadListener implements RequestListener<String, GlideDrawable> {
    final BecomeProPeriodFragment fragment;

    ProfilePicLoadListener(BecomeProPeriodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal error handling.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        fragment.mProfilePic.setImageDrawable(resource.getCurrent());
        // Returning true tells Glide the resource was handled, so Glide does not also set it on
        // the target.
        return true;
    }
}
