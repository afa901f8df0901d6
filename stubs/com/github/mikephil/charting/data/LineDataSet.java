// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.LineDataSet): one line series; the
// styling is kept, the stand-in chart draws a plain line.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Stores circle, highlight-indicator and fill settings for one line series; only the circle
 * settings can be read back here.
 */
public class LineDataSet extends DataSet<Entry> {
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private float mCircleSize = 8f;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawHighlightIndicators = true;
    private boolean mDrawFilled = false;
    private int mFillColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }
}
