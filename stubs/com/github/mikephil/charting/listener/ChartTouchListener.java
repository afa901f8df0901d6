// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.listener.ChartTouchListener): only its
// gesture names; the stand-in charts handle a single tap themselves.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
