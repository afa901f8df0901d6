/*
 * Drives the My devices screen through the main activity. The first test opens it by deep link,
 * pairs the wristband found by a scan, reopens the band's settings, and unpairs it with the same
 * switch. The second test denies the location permission and expects the explanation dialog and no
 * pairing. Each UI step is followed by a DeviceRange wait, which advances the main looper so that
 * views, dialogs and the wristband service catch up before the next lookup.
 */
package velrato.android.virtuagym.structure.presentation.screen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SettingsFragmentOne;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BleLocationDialog;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.devices.NeoHealthOneBand;
import velrato.devices.OnyxScale;

/** J27: My devices lists both devices; the user scans, pairs the wristband it finds, and unpairs it. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {

    @Rule public ServerRule server = new ServerRule();

    /**
     * JUnit creates one test instance per test, so each test gets its own range, and every command
     * within that test reuses the wristband service the range builds.
     */
    private final DeviceRange range = new DeviceRange();

    @Test
    public void scanPairsTheWristbandAndTheSwitchUnpairsIt() throws Exception {
        MainActivity activity = logInDemo();
        // The permission is granted up front so the switch tap goes straight to scanning; the
        // second test leaves it out to reach the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        NeoHealthOneBand band = new NeoHealthOneBand("NH-7F3A", "C4:7C:8D:6A:11:02");
        OnyxScale scale = new OnyxScale("Onyx Scale", "D0:39:72:B4:05:9E");

        DeeplinkHandler.handle(Uri.parse("/fitness/mydevices"), activity, false);
        // The condition is always false, so the wait runs all 3 steps, 300 ms of main-looper time,
        // while the list loads.
        range.waitFor(() -> false, 3);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.my_device_list);
        // There is one row per supported device; row 0 is the wristband, as the saved settings
        // checked below confirm.
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.my_device_bond_switch).performClick();
        // The 12 steps give the scan 1.2 s to start, because advertise only reaches LE scan
        // callbacks that are registered at the moment it is called.
        range.waitFor(() -> false, 12);
        DeviceRange.advertise(band, scale);
        range.waitFor(() -> false, 3);
        ListView found = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.device_scanner_list);
        // Both devices advertise, but the wristband's scanner lists only one of them.
        assertEquals(1, found.getAdapter().getCount());
        // The row view is built straight from the adapter rather than taken from the laid-out
        // dialog, so the click runs whatever listener getView attached.
        found.getAdapter().getView(0, null, found).performClick();
        // The wait stops as soon as the settings screen shows, or after 1 s.
        range.waitFor(() -> shown(activity) instanceof SettingsFragmentOne, 10);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SettingsFragmentOne);
        assertEquals("C4:7C:8D:6A:11:02", Api.settings.getString("device.neo_health_one.mac_address"));
        assertEquals("NH-7F3A", Api.settings.getString("device.neo_health_one.name"));
        assertTrue(Api.settings.getEnabledMetricTypes().contains("steps"));

        activity.onBackPressed();
        // The list must be back and laid out before getChildAt(0) can return a row.
        range.waitFor(() -> activity.findViewById(R.id.my_device_list) != null
                && ((RecyclerView) activity.findViewById(R.id.my_device_list)).getChildCount() > 0, 10);
        // The list is looked up again because going back shows the screen anew.
        list = (RecyclerView) activity.findViewById(R.id.my_device_list);
        // a tap on the paired band's "Settings" label opens its settings again
        list.getChildAt(0).findViewById(R.id.my_device_settings_button).performClick();
        range.waitFor(() -> shown(activity) instanceof SettingsFragmentOne, 10);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SettingsFragmentOne);
        activity.onBackPressed();
        range.waitFor(() -> activity.findViewById(R.id.my_device_list) != null
                && ((RecyclerView) activity.findViewById(R.id.my_device_list)).getChildCount() > 0, 10);
        list = (RecyclerView) activity.findViewById(R.id.my_device_list);
        // A second tap on the switch of the now-paired band unpairs it.
        list.getChildAt(0).findViewById(R.id.my_device_bond_switch).performClick();
        range.waitFor(() -> false, 5);

        // Unpairing clears the saved address, and the switch on the same row reads unchecked.
        assertNull(Api.settings.getString("device.neo_health_one.mac_address"));
        assertFalse(((android.widget.Checkable) list.getChildAt(0).findViewById(R.id.my_device_bond_switch)).isChecked());
    }

    @Test
    public void deniedLocationShowsWhyAndPairsNothing() throws Exception {
        MainActivity activity = logInDemo();
        DeeplinkHandler.handle(Uri.parse("/fitness/mydevices"), activity, false);
        range.waitFor(() -> activity.findViewById(R.id.my_device_list) != null
                && ((RecyclerView) activity.findViewById(R.id.my_device_list)).getChildCount() > 0, 10);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.my_device_list);
        // Without the granted permission, this tap asks for coarse location instead of scanning.
        list.getChildAt(0).findViewById(R.id.my_device_bond_switch).performClick();
        range.waitFor(() -> false, 2);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        // The shadow records the request but does not answer it, so the test delivers the denial
        // itself, using the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        range.waitFor(() -> false, 2);

        assertTrue(ShadowDialog.getLatestDialog() instanceof BleLocationDialog);
        assertNull(Api.settings.getString("device.neo_health_one.mac_address"));
    }
}
