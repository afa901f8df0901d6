/*
 * Draws a bubble shape by painting a mask drawable, tinting what it covers with a solid fill
 * color, and then painting a shadow drawable on top. The mask and shadow always get the same
 * bounds, because both setBounds overrides pass the bounds to each of them. Padding comes from the
 * mask alone. Callers must not set alpha or a color filter, since both calls throw.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import velrato.android.virtuagym.pro.shreddedlife.R;

class BubbleDrawable extends Drawable {
    private final Drawable mShadowDrawable;
    private final Drawable mMaskDrawable;

    /**
     * Starts as white and is not changed anywhere in this class, so every bubble is filled white.
     */
    private int mFillColor = Color.WHITE;

    public BubbleDrawable(Resources res) {
        mMaskDrawable = res.getDrawable(R.drawable.bubble_mask);
        mShadowDrawable = res.getDrawable(R.drawable.bubble_shadow);
    }

    @Override
    public void draw(Canvas canvas) {
        // The mask goes down first so that the SRC_IN fill below has a shape to fill. The shadow
        // goes last so that the fill does not recolor it.
        mMaskDrawable.draw(canvas);
        // SRC_IN keeps the fill color only where pixels already exist, and scales it by their
        // alpha. Transparent parts of the mask therefore stay transparent.
        canvas.drawColor(mFillColor, PorterDuff.Mode.SRC_IN);
        mShadowDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the mask leaves transparent areas around the bubble
        // shape.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        mMaskDrawable.setBounds(left, top, right, bottom);
        mShadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(Rect bounds) {
        mMaskDrawable.setBounds(bounds);
        mShadowDrawable.setBounds(bounds);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // The result and the insets written into padding come only from the mask; the shadow's
        // padding is ignored.
        return mMaskDrawable.getPadding(padding);
    }
}
