package velrato.android.virtuagym.testing;

import android.os.SystemClock;

import org.junit.rules.ExternalResource;

import velrato.android.common.Preferences;
import velrato.android.virtuagym.Virtuagym;
import velrato.server.ApiServer;

/** Starts the API server stand-in on this machine and points the app's one API-root setting at it. */
public class ServerRule extends ExternalResource {

    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        // Robolectric's framework clock (android.text.format.Time, SystemClock) starts in 1970; set it to this machine's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = new ApiServer();
        server.start(0);
        // A system property, not the stored setting: it outlasts the wipe at log-out and account error.
        System.setProperty(Preferences.KEY_API_ROOT, server.getRoot());
        Virtuagym.initApiClient(false);
    }

    @Override
    protected void after() {
        server.stop();
    }
}
