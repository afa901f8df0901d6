/*
 * Runs the wristband through its settings and its sync. The first test pairs the band by saving it
 * directly, opens its settings from My devices, renames it, sets a step goal and syncs, then
 * checks the band, the settings, and the logged metrics and activities. The second test checks the
 * sync the app runs on start for a band that is already paired, which covers only the days since
 * the last sync. Steps and other daily values come from records put on the band before it is
 * brought into range.
 */
package velrato.android.virtuagym.structure.presentation.screen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceController;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SettingsFragmentOne;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.devices.NeoHealthOneBand;

/** J28: the user names the paired wristband and sets its step goal, syncs it, and its days land in the log. */
@RunWith(RobolectricTestRunner.class)
public class WristbandTest {

    @Rule public ServerRule server = new ServerRule();

    private final DeviceRange range = new DeviceRange();

    @Test
    public void settingsGoToTheBandAndItsDaysIntoTheLog() throws Exception {
        MainActivity activity = logInDemo();
        NeoHealthOneBand band = new NeoHealthOneBand("NH-7F3A", "C4:7C:8D:6A:11:02");
        // The step counts 8000 and 11000 show up again below as steps metrics.
        band.record(0, 8000, 1200, 6100, 75, 350, 420, 0);
        band.record(1, 11000, 0, 8400, 90, 420, 400, 20);
        DeviceRange.bring(band);
        // Saving the name and address marks the band as paired, so no scan is needed before its
        // settings open.
        new OneDeviceController(activity).saveDevice(band.getName(), band.getAddress());

        DeeplinkHandler.handle(Uri.parse("/fitness/mydevices"), activity, false);
        range.waitFor(() -> activity.findViewById(R.id.my_device_list) != null
                && ((RecyclerView) activity.findViewById(R.id.my_device_list)).getChildCount() > 0, 10);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.my_device_list);
        // Tapping the row's button container opens the paired band's settings.
        list.getChildAt(0).findViewById(R.id.my_device_button_container).performClick();
        range.waitFor(() -> shown(activity) instanceof SettingsFragmentOne, 10);

        tap(activity, R.id.device_setting_name_container);
        answer("Anna");
        tap(activity, R.id.device_setting_target_steps_container);
        answer("12000");
        assertTrue(activity.findViewById(R.id.device_sync_now).isEnabled());
        tap(activity, R.id.device_sync_now);
        // A sync can take long, so the wait allows up to 300 steps, 30 s of main-looper time.
        range.waitFor(() -> shown(activity) instanceof ProgressTrackerFragment, 300);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof ProgressTrackerFragment);
        // The band stores the typed name with a NEO- prefix, and the app keeps the same name.
        assertEquals("NEO-Anna", band.getName());
        assertEquals("NEO-Anna", Api.settings.getString("device.neo_health_one.name"));
        assertEquals(12000, band.getDailyTarget());
        assertTrue(band.isClock24Hour());
        // These are bytes of the user profile the sync writes to the band.
        assertEquals(1, band.getProfile()[0]);
        assertEquals(180, band.getProfile()[2]);
        assertTrue(Api.settings.getLong("device.neo_health_one.last_sync", 0) > 0);
        assertEquals(1, count("bodymetrics", "type='steps' AND value=8000"));
        assertEquals(1, count("bodymetrics", "type='steps' AND value=11000"));
        // The 8000 steps also land as one finished activity.
        assertEquals(1, count("actinst", "actdefid=517 AND steps=8000 AND done=1"));
        // 420 + 20 = 440 minutes, so the duration is expected as 26400 seconds.
        assertEquals(1, count("actinst", "actdefid=145 AND duration=" + (420 + 20) * 60));
    }

    @Test
    public void aPairedBandSyncsTheDaysSinceItsLastSyncWhenTheAppStarts() throws Exception {
        logInDemo();
        NeoHealthOneBand band = new NeoHealthOneBand("NEO-Anna", "C4:7C:8D:6A:11:02");
        band.record(0, 5000, 0, 3900, 40, 210, 0, 0);
        band.record(2, 9000, 0, 7000, 70, 380, 0, 0);
        band.record(5, 7000, 0, 5400, 55, 300, 0, 0);
        DeviceRange.bring(band);
        new OneDeviceController(RuntimeEnvironment.getApplication()).saveDevice(band.getName(), band.getAddress());
        // 2 × 24 × 3600 × 1000 = 172,800,000 ms, which puts the last sync two days before now.
        long lastSync = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        Api.settings.setLong("device.neo_health_one.last_sync", lastSync);
        // Bluetooth is switched on before the start, so the app finds the adapter enabled.
        BluetoothAdapter.getDefaultAdapter().enable();

        start();
        // The wait ends once last_sync moves past the value set above, or after at most 10 s.
        range.waitFor(() -> Api.settings.getLong("device.neo_health_one.last_sync", 0) > lastSync, 100);

        assertTrue(Api.settings.getLong("device.neo_health_one.last_sync", 0) > lastSync);
        assertEquals(1, count("bodymetrics", "type='steps' AND value=5000"));
        assertEquals(1, count("bodymetrics", "type='steps' AND value=9000"));
        // With the last sync two days back, the records at 0 and 2 are expected in the log and the
        // record at 5 is not.
        assertEquals(0, count("bodymetrics", "type='steps' AND value=7000"));
    }

    /** Taps a view and lets the main thread run, as a user's taps are apart in time. */
    private void tap(MainActivity activity, int id) throws Exception {
        // One step of 100 ms follows each tap.
        activity.findViewById(id).performClick();
        range.waitFor(() -> false, 1);
    }

    /**
     * Fills the latest dialog's name field, which the step goal dialog uses as well, and presses
     * OK without waiting; the next tap does the waiting.
     */
    private static void answer(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_username)).setText(text);
        dialog.findViewById(ViewIds.button_ok).performClick();
    }
}
