package velrato.android.virtuagym;

import android.os.Handler;
import android.os.Looper;

class MainThreadBus extends com.c.a.b_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void c(final Object event) {
        // On the main thread super.c runs at once. From any other thread a runnable is queued on
        // the main looper, so super.c always runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.c(event);
        } else {
            handler.post(new MainThreadPostRunnable(this, event));
        }
    }

    // Posts through the base bus without running the looper check again.
    void postDirectly(Object event) {
        super.c(event);
    }
}
