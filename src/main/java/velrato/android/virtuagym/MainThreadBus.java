package velrato.android.virtuagym;

import android.os.Handler;
import android.os.Looper;
import com.squareup.otto.Bus;

class MainThreadBus extends Bus {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        // On the main thread super.post runs at once. From any other thread a runnable is queued on
        // the main looper, so super.post always runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            handler.post(new MainThreadPostRunnable(this, event));
        }
    }

    // Posts through the base bus without running the looper check again.
    void postDirectly(Object event) {
        super.post(event);
    }
}
