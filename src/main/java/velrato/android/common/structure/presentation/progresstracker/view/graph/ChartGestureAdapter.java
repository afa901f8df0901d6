/*
 * Turns the chart library's gesture callbacks into the smaller GestureListener interface. A single
 * tap passes on its MotionEvent, a scale becomes onZoom and a translate becomes onPan. Gesture
 * start and end, long press, double tap and fling do nothing.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

class ChartGestureAdapter implements OnChartGestureListener {

    final GestureListener listener;
    final ProgressTrackerLineGraph graph;

    ChartGestureAdapter(ProgressTrackerLineGraph graph, GestureListener listener) {
        this.graph = graph;
        this.listener = listener;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        // The raw event is passed on so the receiver can read the tap's x pixel position.
        listener.onTap(me);
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        // The scale factors are dropped, so the listener only learns that a zoom happened.
        listener.onZoom();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        // The drag deltas are dropped, so the listener only learns that a pan happened.
        listener.onPan();
    }
}
