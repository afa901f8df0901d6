package velrato.android.common.vitalence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.server.ApiServer;

/** The requester that the log-in jobs rest on, against the API server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VitalenceRequesterTest {

    private ApiServer server;
    private VitalenceRequester requester;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        server.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // Built as Virtuagym.initApiClient builds it.
        requester = new VitalenceRequester(context, R.string.vitalence_api_url, server.getRoot(), R.string.vitalence_api_key);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void basicAuthGetsTheCurrentUser() throws Exception {
        requester.setBasicAuthCredentials(ApiServer.DEMO_EMAIL, ApiServer.DEMO_PASSWORD);

        VitalenceResponse response = requester.get(requester.buildUrl("user/current"));

        assertTrue(response.describe(), response.isOk());
        assertEquals(1, ((JSONObject) response.body).getInt("id"));
    }

    @Test
    public void wrongPasswordAsksToLogInAgainAndRepeatedOnesLockTheAccount() {
        requester.setBasicAuthCredentials(ApiServer.DEMO_EMAIL, "wrong");
        VitalenceResponse response = requester.get(requester.buildUrl("user/current"));
        assertTrue(response.describe(), response.requiresReauth());

        for (int i = 0; i < 5; i++) {
            response = requester.get(requester.buildUrl("user/current"));
        }
        assertEquals(450, response.statusCode);
    }
}
