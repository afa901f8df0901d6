// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.components.AxisBase).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Stores two colours that nothing here reads.
 */
public abstract class AxisBase extends ComponentBase {
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }
}
