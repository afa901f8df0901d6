/*
 * Glide request listener for the cover image. When the image arrives, it renders the drawable's
 * current frame into an ARGB bitmap and starts an asynchronous Palette extraction.
 * PaletteGeneratedListener then applies the result to the header. Both callbacks return false, so
 * Glide still handles failures and sets the image on its target itself.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class PaletteResourceListener implements RequestListener<String, GlideDrawable> {
    final WorkoutDetail detail;

    PaletteResourceListener(WorkoutDetail what) {
        detail = what;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        Drawable drawable = resource.getCurrent();
        int width = drawable.getIntrinsicWidth();
        // Drawables with no intrinsic size report a non-positive value. Clamping to 1 keeps
        // createBitmap from throwing and gives, for example, a 1×1 bitmap for a plain colour
        // drawable.
        width = width > 0 ? width : 1;
        int height = drawable.getIntrinsicHeight();
        height = height > 0 ? height : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas, or the drawable would draw within its own bounds, which
        // may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // Palette generation runs asynchronously and reports back through the new listener.
        Palette.from(bitmap).generate(new PaletteGeneratedListener(this));
        return false;
    }
}
