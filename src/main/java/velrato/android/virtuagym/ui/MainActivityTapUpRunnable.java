/*
 * Dispatches a synthetic ACTION_UP at x 0, y 100 to MainActivity's drawerLayout, completing the
 * touch begun by MainActivityTapDownRunnable, then recycles the event into the MotionEvent pool.
 */
package velrato.android.virtuagym.ui;

import android.os.SystemClock;
import android.view.MotionEvent;

class MainActivityTapUpRunnable implements Runnable {
    final MainActivity mainActivity;

    MainActivityTapUpRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        // downTime is the current uptime and eventTime is 100 ms later.
        MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 100, 0);
        mainActivity.drawerLayout.dispatchTouchEvent(motionEvent);
        motionEvent.recycle();
    }
}
