/*
 * Each time the callout is laid out, this copies its measured size into the fields that CallOut's
 * placement math reads. It then places the callout again at its last anchor, so the position and
 * background fit the new size.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.view.ViewTreeObserver;

class CallOutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CallOut callOut;

    CallOutLayoutListener(CallOut callOut) {
        this.callOut = callOut;
    }

    @Override
    public void onGlobalLayout() {
        callOut.measuredHeight = callOut.getMeasuredHeight();
        callOut.measuredWidth = callOut.getMeasuredWidth();
        callOut.updatePosition(callOut.anchorX, callOut.anchorY);
    }
}
