/*
 * Checks that local activity and body-metric changes reach the server and are marked synced
 * locally. Activities are created and synced first so they get server ids; one is then marked
 * done, one deleted, one added, and a manual body-fat metric is stored. A second activity and
 * body-metric sync must leave no dirty or id-less rows, and the server's data must show each
 * change.
 */
package velrato.android.virtuagym.structure.domain.sync.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculatorInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.picker.Increment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;

/** New, edited and deleted activities and a new body metric reach the server on sync. */
@RunWith(RobolectricTestRunner.class)
public class SyncPushTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void localChangesArePushedAndMarkedSynced() throws Exception {
        // Logging in first fetches the definitions that the activity instances created below refer
        // to.
        MainActivity activity = logInDemo(); // the sync after log-in fetches the definitions

        VelratoDatabaseHelper db = Virtuagym.database;
        long now = System.currentTimeMillis();
        // Definition ids 1 and 2 later show up on the server as act_id.
        long edited = db.instantiateActivity(1, now, false, 75f);
        long deleted = db.instantiateActivity(2, now, false, 75f);
        new SyncServiceLauncher(activity).startActivitySync();
        runStartedSyncs();
        // The first push is done once every local activity row has a server id.
        waitFor(() -> count("actinst", "actinstid IS NULL") == 0);

        // Marks the first activity as done, which must end with done 1 on the server.
        db.markSingleActivityInstanceDoneNotDone(edited, true, 75f, -1);
        // Flags the second activity as deleted; the server must then store deleted 1 for it.
        db.markActivityInstancesDeleted(Collections.singleton(deleted));
        db.instantiateActivity(3, now, false, 75f);
        BodyMetricCalculator calculator = new BodyMetricCalculator();
        new BodyMetricCalculatorInjector(BodyMetricFormatter::new).injectMembers(calculator);
        // Stores a manual body-fat value of 21.5 and blocks until the insert has finished.
        new BodyMetricsStorage().insert(calculator.createManualBodyMetric(new BodyMetricDefinition("fat", "Body fat",
                BodyMetricDefinition.UnitType.DIMENSION_LESS, "%", "%", 2, 100, Increment.PER_TENTH, false, false),
                21.5f, Timestamp.now())).toBlocking().first();
        new SyncServiceLauncher(activity).startActivitySync();
        new SyncServiceLauncher(activity).startBodymetricSync();
        runStartedSyncs();
        // The second push is done once no activity or metric row is dirty or without a server id.
        waitFor(() -> count("actinst", "dirty=1 OR actinstid IS NULL") + count("bodymetrics", "dirty=1 OR metricid IS NULL") == 0);

        assertEquals(0, count("actinst", "dirty=1 OR actinstid IS NULL OR deleted=1"));
        // Three rows were created at now but only two remain with a server id, so the deleted row
        // no longer exists locally.
        assertEquals(2, count("actinst", "actinstid IS NOT NULL AND timestamp >= " + now));
        assertEquals(0, count("bodymetrics", "dirty=1 OR metricid IS NULL"));
        int live = 0;
        for (JsonObject json : server.server.getActivities()) {
            // The server stores timestamps in seconds, so the local millisecond time is divided by
            // 1000 to skip older activities.
            if (json.get("timestamp").getAsLong() < now / 1000) {
                continue; // the demo account's earlier activity
            }
            long actId = json.get("act_id").getAsLong();
            boolean gone = json.has("deleted") && json.get("deleted").getAsInt() == 1;
            live += gone ? 0 : 1;
            // Only act 2 may be deleted and only act 1 may be done.
            assertEquals("act " + actId, actId == 2, gone);
            assertEquals("act " + actId, actId == 1 ? 1 : 0, json.get("done").getAsInt());
        }
        assertEquals(2, live);
        // The newest metric on the server is the body-fat value pushed above.
        JsonObject metric = server.server.getBodyMetrics().get(server.server.getBodyMetrics().size() - 1);
        assertEquals("fat", metric.get("type").getAsString());
        assertEquals(21.5, metric.get("value").getAsDouble(), 0.001);
    }
}
