// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.utils.Transformer): maps between values
// (x index, y value) and pixels over the chart's content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final RectF mContent = new RectF();
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    /** Sets the content area and the value ranges it shows. */
    public void prepareMatrix(RectF content, float xMin, float xMax, float yMin, float yMax) {
        mContent.set(content);
        mXMin = xMin;
        mXMax = xMax != xMin ? xMax : xMin + 1f;
        mYMin = yMin;
        mYMax = yMax != yMin ? yMax : yMin + 1f;
    }

    /** Turns {x, y, x, y...} values into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mContent.left + (pts[i] - mXMin) / (mXMax - mXMin) * mContent.width();
            pts[i + 1] = mContent.bottom - (pts[i + 1] - mYMin) / (mYMax - mYMin) * mContent.height();
        }
    }

    /** Turns {x, y, x, y...} pixels into values, in place. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float width = mContent.width() != 0 ? mContent.width() : 1f;
            float height = mContent.height() != 0 ? mContent.height() : 1f;
            pixels[i] = mXMin + (pixels[i] - mContent.left) / width * (mXMax - mXMin);
            pixels[i + 1] = mYMin + (mContent.bottom - pixels[i + 1]) / height * (mYMax - mYMin);
        }
    }
}
