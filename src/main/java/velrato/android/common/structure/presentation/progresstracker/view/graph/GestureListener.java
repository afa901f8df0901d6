/*
 * Callbacks a graph raises for taps, zooms and pans; only a tap carries its touch event.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.view.MotionEvent;

public interface GestureListener {

    void onTap(MotionEvent e);

    void onZoom();

    void onPan();
}
