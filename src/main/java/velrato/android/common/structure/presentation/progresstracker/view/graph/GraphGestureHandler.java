/*
 * Turns graph gestures into calls on the owning fragment's chart presenter. A tap is resolved to
 * the nearest plotted entry, its index and its pixel point. Zoom and pan are passed on with no
 * data.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;

class GraphGestureHandler implements GestureListener {

    final ProgressTrackerGraphFragment fragment;

    GraphGestureHandler(ProgressTrackerGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(MotionEvent event) {
        // Only the tap's x pixel chooses the entry; the y coordinate of the touch is ignored.
        Entry entry = fragment.graph.entryAt(event.getX());
        int entryIndex = fragment.graph.entryIndex(entry);
        // The pixel point is computed on the right axis, the same axis the data set is plotted
        // against.
        PointF point = fragment.graph.entryToPixel(entry);

        fragment.getPresenter().onEntrySelected(entryIndex, point);
    }

    @Override
    public void onZoom() {
        // A zoom is reported to the presenter as onDataChanged.
        fragment.getPresenter().onDataChanged();
    }

    @Override
    public void onPan() {
        // A pan is reported to the presenter as onSettingsChanged.
        fragment.getPresenter().onSettingsChanged();
    }
}
