/*
 * Lazily creates one MainThreadBus on the first call and returns that same instance on every later
 * call.
 */
package velrato.android.virtuagym;

import com.squareup.otto.Bus;

public class BusProvider {
    private static MainThreadBus instance;

    public static Bus getInstance() {
        if (instance == null) {
            instance = new MainThreadBus();
        }

        return instance;
    }
}
