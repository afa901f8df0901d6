/*
 * Exercises the scale end to end. The first test brings the scale into range, pairs it from My
 * devices, sets an activity level, lets the app write the user profile to the scale, weighs on it,
 * and checks the saved body metrics first in kilograms and then in pounds. The second test checks
 * that logging a scale metric by hand offers the scale while no scale address is saved, and shows
 * the plain number dialog once one is. Waits go through DeviceRange, whose step count is tenths of
 * a second of main-looper time.
 */
package velrato.android.virtuagym.structure.presentation.screen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;

import android.Manifest;
import android.app.Dialog;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.RadioGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.common.ui.dialog.NumberInputDialog;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view.MeasurementFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view.SettingsFragmentOnyx;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.devices.OnyxScale;

/** J29: the user pairs the scale, sets the body profile, measures and saves the measurement under its metrics. */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest {

    @Rule public ServerRule server = new ServerRule();

    private final DeviceRange range = new DeviceRange();

    @Test
    public void measurementIsSavedUnderTheRightMetrics() throws Exception {
        MainActivity activity = logInDemo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        OnyxScale scale = new OnyxScale("Onyx Scale", "D0:39:72:B4:05:9E");
        // Only the scale is brought into range, so the connection made after pairing reaches it.
        DeviceRange.bring(scale);

        DeeplinkHandler.handle(Uri.parse("/fitness/mydevices"), activity, false);
        // The scale is the second row, so the wait needs more than one child before getChildAt(1)
        // is called.
        range.waitFor(() -> activity.findViewById(R.id.my_device_list) != null
                && ((RecyclerView) activity.findViewById(R.id.my_device_list)).getChildCount() > 1, 10);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.my_device_list);
        list.getChildAt(1).findViewById(R.id.my_device_bond_switch).performClick();
        // The 1.2 s lets the scan register its callback before the scale advertises.
        range.waitFor(() -> false, 12);
        DeviceRange.advertise(scale);
        range.waitFor(() -> false, 3);
        ListView found = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.device_scanner_list);
        // Only the scale advertised, so the single row at index 0 is the scale.
        found.getAdapter().getView(0, null, found).performClick();
        range.waitFor(() -> shown(activity) instanceof SettingsFragmentOnyx, 10);
        assertEquals(scale.getAddress(), Api.settings.getString("device.neo_health_onyx.mac_address"));

        activity.findViewById(R.id.device_setting_activity_level_container).performClick();
        range.waitFor(() -> false, 1);
        Dialog picker = ShadowDialog.getLatestDialog();
        RadioGroup levels = (RadioGroup) picker.findViewById(ViewIds.radio_group);
        // This is the third radio button, index 2; the assertions below expect that index as byte
        // 3 of the profile the app writes.
        levels.getChildAt(2).performClick();
        picker.findViewById(ViewIds.button_ok).performClick();
        range.waitFor(() -> false, 1);
        activity.findViewById(R.id.device_measure_now).performClick();
        // The wait stops once the app has written a profile to the scale, or after at most 3 s.
        range.waitFor(() -> scale.getProfile() != null, 30);
        assertEquals(2, scale.getProfile()[3]);
        // Java bytes are signed, so 180 is stored as -76; masking with 0xFF turns it back into
        // 180.
        assertEquals(180, scale.getProfile()[4] & 0xFF);

        // The assertions below find weight 80, fat 22.5, muscle mass 25.0, visceral 9 and bone
        // mass 3.2 among these values.
        scale.stepOn(80.0f, 22.5f, 25.0f, 85.0f, 9, 3.2f);
        range.waitFor(() -> shown(activity) instanceof MeasurementFragment, 20);
        activity.findViewById(R.id.device_measurement_save).performClick();
        // The wait covers both the screen change and a saved body water row, so all the rows are
        // in before they are counted.
        range.waitFor(() -> shown(activity) instanceof ProgressTrackerFragment && count("bodymetrics", "type='bodywater'") > 0, 30);

        assertEquals(1, count("bodymetrics", "type='weight' AND value=80"));
        assertEquals(1, count("bodymetrics", "type='fat' AND value=22.5"));
        // 25.0 / 80 = 31.25 %, so the muscle percentage is checked as a narrow range rather than
        // as an exact float.
        assertEquals(1, count("bodymetrics", "type='muscle_perc' AND value BETWEEN 31.2 AND 31.3"));
        assertEquals(1, count("bodymetrics", "type='musclemass' AND value BETWEEN 24.95 AND 25.05"));
        assertEquals(1, count("bodymetrics", "type='bodywater' AND value BETWEEN 55.2 AND 55.3"));
        assertEquals(1, count("bodymetrics", "type='bonemass' AND value BETWEEN 3.15 AND 3.25"));
        // 3.2 / 80 = 4.0 %; the window of ±0.05 absorbs float rounding.
        assertEquals(1, count("bodymetrics", "type='bonemass_percent' AND value BETWEEN 3.95 AND 4.05"));
        assertEquals(1, count("bodymetrics", "type='visceral' AND value=9"));
        // Metabolic rate is not one of the values passed to stepOn, so only a lower bound is
        // checked.
        assertTrue(count("bodymetrics", "type='metabolicrate' AND value > 1000") == 1);

        // measured again in pounds (as the user sync stores weight_unit "lbs"): bone mass is converted as muscle mass is
        Api.settings.put("profile.weight_uses_metric", false);
        // My devices is reopened so the same paired scale can measure a second time.
        DeeplinkHandler.handle(Uri.parse("/fitness/mydevices"), activity, false);
        range.waitFor(() -> activity.findViewById(R.id.my_device_list) != null
                && ((RecyclerView) activity.findViewById(R.id.my_device_list)).getChildCount() > 1, 10);
        list = (RecyclerView) activity.findViewById(R.id.my_device_list);
        // The scale is paired now, so its row's settings button leads straight to its settings.
        list.getChildAt(1).findViewById(R.id.my_device_settings_button).performClick();
        range.waitFor(() -> shown(activity) instanceof SettingsFragmentOnyx, 10);
        activity.findViewById(R.id.device_measure_now).performClick();
        // The wait stops when byte 6 of the newly written profile reads 2, after the switch to
        // pounds.
        range.waitFor(() -> scale.getProfile()[6] == 2, 30);
        scale.stepOn(80.0f, 22.5f, 25.0f, 85.0f, 9, 3.2f);
        range.waitFor(() -> shown(activity) instanceof MeasurementFragment, 20);
        activity.findViewById(R.id.device_measurement_save).performClick();
        // 80 kg × 2.20462 ≈ 176.37 lbs; the condition deleted=0 limits the count to live rows.
        range.waitFor(() -> shown(activity) instanceof ProgressTrackerFragment
                && count("bodymetrics", "type='weight' AND deleted=0 AND value BETWEEN 176.3 AND 176.4") == 1, 30);
        // 25 kg × 2.20462 ≈ 55.12 lbs.
        assertEquals(1, count("bodymetrics", "type='musclemass' AND deleted=0 AND value BETWEEN 55.0 AND 55.2"));
        // 3.2 kg × 2.20462 ≈ 7.05 lbs, converted the same way as muscle mass.
        assertEquals(1, count("bodymetrics", "type='bonemass' AND deleted=0 AND value BETWEEN 7.0 AND 7.1"));
        // This is a percentage, so it stays at 4.0 whatever the weight unit.
        assertEquals(1, count("bodymetrics", "type='bonemass_percent' AND deleted=0 AND value BETWEEN 3.95 AND 4.05"));
    }

    @Test
    public void loggingAScaleMetricByHandOffersTheScaleUntilOneIsPaired() throws Exception {
        MainActivity activity = logInDemo();
        // Weight, a metric the scale measures, becomes the first selected metric, so the manual
        // log below targets it.
        Api.settings.setString("usersettings.selected_metric_1", "weight");
        Api.settings.setBoolean("feature.enable_progress_tracker", false);
        activity.switchContent(ProgressTrackerFragment.class, null, true, false);
        range.waitFor(() -> false, 5);

        activity.findViewById(R.id.menu_item_log_manually).performClick();
        range.waitFor(() -> false, 2);
        // With no scale address saved, logging by hand offers the scale first.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NeoHealthOnyxUnitPickerDialog);
        // The dialog is closed so the next checks see only what the second tap opens.
        ShadowDialog.getLatestDialog().dismiss();

        // Saving an address alone is enough for the manual log to count the scale as paired.
        Api.settings.setString("device.neo_health_onyx.mac_address", "D0:39:72:B4:05:9E");
        activity.findViewById(R.id.menu_item_log_manually).performClick();
        range.waitFor(() -> false, 2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NumberInputDialog);
        assertFalse(ShadowDialog.getLatestDialog() instanceof NeoHealthOnyxUnitPickerDialog);
    }
}
