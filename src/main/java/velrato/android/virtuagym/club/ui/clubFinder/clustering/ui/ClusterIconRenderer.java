/*
 * Turns a cluster icon layout into marker bitmaps. The constructor inflates the layout once. Later
 * calls reuse the same container, rotation layout and text view, so each bitmap shows whatever
 * content, text and background were set last. generateBitmapWithText sets the label and then calls
 * generateBitmap. generateBitmap measures the container at its natural size, lays it out, and
 * draws it onto a new transparent ARGB_8888 bitmap. When rotation is 1, 2 or 3, the canvas is
 * turned by that many quarter turns first. setContentView swaps the content inside the rotation
 * layout, and setBubbleBackground changes the container's background and padding.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Renders a cluster icon layout into bitmaps, with an optional text.
 */
public class ClusterIconRenderer {
    private final Context context;

    private BubbleDrawable bubble;

    private ViewGroup container;
    private RotationLayout rotationLayout;
    private TextView textView;
    /**
     * Read as a count of clockwise quarter turns. With 1 or 3 the bitmap's width and height are
     * swapped.
     */
    private int rotation;

    private View contentView;
    private float anchorU = 0.5f;
    private float anchorV = 1f;

    public ClusterIconRenderer(Context context) {
        this.context = context;
        bubble = new BubbleDrawable(context.getResources());
        // Inflated with no parent. The cast requires the layout root to be a ViewGroup whose first
        // child is a RotationLayout, and the text view must have the id text.
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.club_finder_cluster_icon, null);
        rotationLayout = (RotationLayout) container.getChildAt(0);
        textView = (TextView) rotationLayout.findViewById(R.id.text);
        contentView = textView;
    }

    /**
     * Creates a Bitmap showing the given text.
     */
    public Bitmap generateBitmapWithText(String text) {
        // textView is null when the last setContentView left no TextView with the id text. The
        // text is then ignored and the bitmap shows the current content unchanged.
        if (textView != null) {
            textView.setText(text);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        return generateBitmap();
    }

    /**
     * Creates a Bitmap from the view that currently represents the "look" of this renderer.
     */
    public Bitmap generateBitmap() {
        // UNSPECIFIED places no limit on either side, so the container measures to the natural
        // size of its content and padding.
        final int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);

        final int width = container.getMeasuredWidth();
        final int height = container.getMeasuredHeight();

        // Without this layout pass the children have no positions or sizes, and draw would paint
        // nothing useful.
        container.layout(0, 0, width, height);

        int rotationDegrees = 0;
        int measuredWidth = width;
        int measuredHeight = height;

        // Example: a container measuring 40 wide and 60 high with rotation 1 gives a bitmap 60
        // wide and 40 high.
        if (rotation == 1 || rotation == 3) {
            // The rotation is 90 or 270 degrees, so we need to flip width and height.
            measuredWidth = height;
            measuredHeight = width;
        }

        // Bitmap.createBitmap throws IllegalArgumentException if either size is zero, which
        // happens when the content measures empty.
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);

        if (rotation != 0) {
            if (rotation == 1) {
                rotationDegrees = 90; // Rotated 90 degrees clockwise.
                // Rotating 90 degrees about the origin moves content into negative x, and
                // translating by the bitmap width first brings it back. Example for a 40x60
                // container on a 60x40 bitmap: the corner (40,60) rotates to (-60,40), then shifts
                // to (0,40).
                canvas.translate(measuredWidth, 0);
                canvas.rotate(rotationDegrees);
            } else if (rotation == 2) {
                rotationDegrees = 180; // Rotated 180 degrees clockwise
                // A half turn about the center keeps the content within the same width and height,
                // so no translation is needed.
                canvas.rotate(rotationDegrees, measuredWidth / 2, measuredHeight / 2);
            } else {
                rotationDegrees = 270; // Rotated 270 degrees clockwise.
                // Rotating 270 degrees moves content into negative y, and the prior shift down by
                // the bitmap height offsets it. Example: (40,0) rotates to (0,-40), then shifts to
                // (0,0).
                canvas.translate(0, measuredHeight);
                canvas.rotate(rotationDegrees);
            }
        }

        container.draw(canvas);
        return bitmap;
    }

    /**
     * Sets the view that represents the "look" of this renderer.
     */
    public void setContentView(View contentView) {
        // Clearing the rotation layout first means it only ever holds the one view passed in.
        this.rotationLayout.removeAllViews();
        this.rotationLayout.addView(contentView);
        this.contentView = contentView;
        // The text view is looked up again because the previous one may have been removed with the
        // old content.
        final View view = rotationLayout.findViewById(R.id.text);
        this.textView = view instanceof TextView ? (TextView) view : null;
    }

    /**
     * Sets the background for this renderer.
     */
    public void setBubbleBackground(Drawable background) {
        this.container.setBackgroundDrawable(background);

        // The background's own insets become the container padding, so the content sits inside the
        // bubble. A null background resets the padding to zero, so old insets do not carry over.
        if (background != null) {
            Rect padding = new Rect();
            background.getPadding(padding);
            this.container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }
}
