package velrato.android.virtuagym.structure.presentation.widget;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Filter that turns an image grey and then lifts each colour channel by 10.
 */
public class DesaturatedColorFilter {

    public ColorMatrixColorFilter getColorFilter() {
        // Brighten the image RGB values slightly
        ColorMatrix rgb = new ColorMatrix(new float[] {
                1, 0, 0, 0, 10, // red
                0, 1, 0, 0, 10, // green
                0, 0, 1, 0, 10, // blue
                0, 0, 0, 1, 0
        });

        // Make the image appear desaturated
        ColorMatrix satColorMat = new ColorMatrix();
        // Saturation 0 turns each pixel grey; postConcat applies rgb after it, so the +10 offset
        // lifts the grey values.
        satColorMat.setSaturation(0.0f);
        satColorMat.postConcat(rgb);

        return new ColorMatrixColorFilter(satColorMat);
    }
}
