/*
 * Receives the colour palette taken from the cover image and tints the list header with its dark
 * muted colour. When the palette has no such colour, it uses a fixed dark grey instead.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.graphics.Color;
import android.support.v7.graphics.Palette;

class PaletteGeneratedListener implements Palette.PaletteAsyncListener {
    final PaletteResourceListener parent;

    PaletteGeneratedListener(PaletteResourceListener that) {
        parent = that;
    }

    @Override
    public void onGenerated(Palette palette) {
        // Skips tinting while mActivityList is null, so a palette that arrives then changes
        // nothing.
        if (parent.detail.mActivityList != null) {
            parent.detail.adapter.setHeaderColor(palette.getDarkMutedColor(Color.parseColor("#424242")));
        }
    }
}
