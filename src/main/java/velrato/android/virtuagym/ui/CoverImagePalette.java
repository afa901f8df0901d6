/*
 * Glide listener for the group cover image. When the image arrives and the fragment is still added
 * with its FAB bound, it takes a colour from the bitmap with the support Palette and applies it to
 * the toolbar scrim and the FAB tint. For members who are admins it then calls
 * getStatusBarHeight2. Load failures change nothing.
 */
package velrato.android.virtuagym.ui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import velrato.android.virtuagym.Virtuagym;

/**
 * Tints the collapsed toolbar and the FAB with the cover image's vibrant colour, then shows the
 * FAB for admin members. Returns false so Glide still sets the image.
 */
class CoverImagePalette implements RequestListener<String, GlideDrawable> {
    final GroupFragment fragment;

    CoverImagePalette(GroupFragment groupFragment) {
        fragment = groupFragment;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves error handling to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Nothing is done when the fragment is detached or its FAB is not yet bound, since the
        // activity and views are needed below.
        if (fragment.isAdded() && fragment.mFab != null) {
            // Only bitmap-backed drawables are sampled; other GlideDrawable types keep the current
            // colours.
            if (resource instanceof GlideBitmapDrawable) {
                Bitmap bitmap = ((GlideBitmapDrawable) resource).getBitmap();
                Palette palette = Palette.from(bitmap).generate();
                // When the palette finds no vibrant swatch, the theme's gradient start colour is
                // used instead; the alpha is then removed by stripAlpha.
                int color = GroupFragment.stripAlpha(palette.getVibrantColor(Virtuagym.getGradientStartColor(fragment.getActivity())));
                fragment.mCollapsingToolbarLayout.setContentScrimColor(color);
                fragment.mFab.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            if (fragment.groupInfo.isMember && fragment.groupInfo.isAdmin) {
                fragment.getStatusBarHeight2();
            }
        }
        return false;
    }
}
