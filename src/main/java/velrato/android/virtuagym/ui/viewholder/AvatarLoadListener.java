/*
 * Glide request listener for the profile avatar. When the load succeeds, it puts the loaded
 * drawable into the holder's userAvatar itself. When the load fails, it leaves error handling to
 * Glide.
 */
package velrato.android.virtuagym.ui.viewholder;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class AvatarLoadListener implements RequestListener<String, GlideDrawable> {

    final ProfileInfoViewHolder holder;

    AvatarLoadListener(ProfileInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, String s, Target<GlideDrawable> target,
            boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String s,
            Target<GlideDrawable> target, boolean isFromMemoryCache,
            boolean isFirstRes) {
        holder.userAvatar.setImageDrawable(resource.getCurrent());
        // Returning true tells Glide the result was handled here, so Glide does not also set it on
        // the target.
        return true;
    }
}
