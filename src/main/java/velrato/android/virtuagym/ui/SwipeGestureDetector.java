/*
 * Gesture detector that sends each ACTION_UP to the listener's handleTouchUp and gives all other
 * events to the standard GestureDetector.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureDetector extends GestureDetector {

    private final SwipeGestureListener handler;

    public SwipeGestureDetector(Context context, SwipeGestureListener handler) {
        super(context, handler);

        this.handler = handler;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_UP: {
                // Because ACTION_UP skips super, the built-in detection that depends on the
                // release, such as taps and flings, never sees it.
                return handler.handleTouchUp(event);
            }
            default: {
                return super.onTouchEvent(event);
            }
        }
    }
}
