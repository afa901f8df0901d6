/*
 * Glide listener that puts a loaded image into the menu fragment's userIcon instead of the
 * request's target.
 */
package velrato.android.virtuagym.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class MenuIconLoadListener implements RequestListener<String, GlideDrawable> {

	final MenuFragment menuFragment;

	MenuIconLoadListener(MenuFragment menuFragment) {
		this.menuFragment = menuFragment;
	}

	@Override
	public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
		// Returning false leaves failure handling to Glide's default behaviour.
		return false;
	}

	@Override
	public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
		menuFragment.userIcon.setImageDrawable(resource.getCurrent());
		// Returning true tells Glide the image was already placed, so it does not set it on the
		// target.
		return true;
	}

}
