package velrato.android.virtuagym.ui;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Dispatches a synthetic ACTION_DOWN at x 0, y 100 to drawerLayout. MainActivityTapUpRunnable sends
 * the matching ACTION_UP.
 */
class MainActivityTapDownRunnable implements Runnable {

    final MainActivity mainActivity;

    MainActivityTapDownRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, 0, 100, 0);

        mainActivity.drawerLayout.dispatchTouchEvent(motionEvent);
        // The event from MotionEvent.obtain is recycled once it has been dispatched.
        motionEvent.recycle();
    }
}
