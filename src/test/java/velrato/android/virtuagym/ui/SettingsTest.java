/*
 * Robolectric tests of the settings screens for the logged-in demo account. The first test changes
 * a checkbox, a number picker and the reminder time, and checks each stored value. It then fires
 * the scheduled alarm to see the reminder notification, reopens Settings to see the stored values
 * shown, and switches the reminder off. The second test sets an act-as user in the developer
 * settings and checks both the stored values and a built request URL. The helpers open Settings,
 * read a TextView's text and find a view of a given type in a view tree.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J31: each setting persists, the workout reminder is scheduled and notifies, the last sync time shows; developer settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void settingsPersistAndReminderNotifies() throws Exception {
        MainActivity activity = logInDemo();
        Settings settings = open(activity);
        // The log-in ran a sync just now.
        String lastSync = text(activity, R.id.settings_last_sync_value);
        assertFalse(lastSync, lastSync.isEmpty() || lastSync.equals("-"));

        // Read first, so the test expects a flip from whatever the starting state is.
        boolean motivation = ((CheckBox) activity.findViewById(R.id.settings_checkbox_audio_motivation)).isChecked();
        activity.findViewById(R.id.settings_checkbox_audio_motivation).performClick();
        ShadowLooper.idleMainLooper(); // lets the next click through the views' debouncer
        // The old state is passed as the default, so a missing key reads back unchanged and fails
        // the check.
        assertEquals(!motivation, Api.settings.getBoolean("sound.motivation", motivation));

        // Countdown before the start: pick the third value (5 s).
        activity.findViewById(R.id.countdown_holder).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("restperiod_picker")).getDialog();
        // The dialog's number picker is found by walking the window's view tree.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A default of 0 makes a missing key fail rather than pass.
        assertEquals(5, Api.settings.getInt("countdown.beforestart", 0));

        // The reminder at 7:30.
        activity.findViewById(R.id.reminders_workout_holder).performClick();
        ShadowLooper.idleMainLooper();
        // This picker lives in the Settings fragment's child manager, not in the activity's
        // manager as the countdown picker does, which is why open returns the fragment.
        TimePickerDialog time = (TimePickerDialog) ((DialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("timePicker")).getDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // The trigger time is read back in the default time zone, where it must fall at 7:30 and
        // repeat once a day.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // The alarm goes off: the notification shows.
        alarm.operation.send();
        // Lets the delivery from the alarm's PendingIntent run, so the notification is posted
        // before it is read.
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken to be the reminder.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(activity.getString(R.string.reminder_workout_title),
                shadowOf(notification).getContentTitle().toString());

        // Settings opened again show what was stored.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        open(activity);
        assertEquals(!motivation, ((CheckBox) activity.findViewById(R.id.settings_checkbox_audio_motivation)).isChecked());
        // Only the start of the text is checked, so whatever follows the time does not matter.
        assertTrue(text(activity, R.id.settings_reminder_workout_value).startsWith("7:30"));
        assertNotEquals("", text(activity, R.id.at_start_value));

        // Switched off, the reminder is cancelled.
        activity.findViewById(R.id.settings_checkbox_reminder_workout).performClick();
        // Checked straight after the click with no looper idle; the default of true makes a
        // missing key fail.
        assertFalse(Api.settings.getBoolean("usersettings.reminder.workout.enabled", true));
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void developerSettingsActAsUser() throws Exception {
        MainActivity activity = logInDemo();
        activity.switchContent(DevSettings.class, null, true, false);
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.devsettings_act_as_user_id)).setText("7");
        activity.findViewById(R.id.devsettings_account_act_as_user).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Api.settings.getBoolean("dev.act_as_user"));
        assertEquals(7, Api.settings.getInt("dev.act_as_user_id", 0));
        // Built request URLs must carry the act-as id as act_as_user=7.
        assertTrue(Api.requester.buildUrl("user/current", "").contains("act_as_user=7"));

        activity.findViewById(R.id.devsettings_enable_crashreporter).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Api.settings.getBoolean("dev.enable_crashreporter"));
    }

    /**
     * Opens Settings in the content container and idles the looper, so the transaction has run
     * before the fragment is looked up.
     */
    static Settings open(MainActivity activity) {
        activity.switchContent(Settings.class, null, true, false);
        ShadowLooper.idleMainLooper();
        return (Settings) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Casts the view with this id to TextView; an id that is missing from the shown layout gives a
     * NullPointerException.
     */
    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth first: it returns the view itself if it matches, otherwise the first match
     * among the children in index order, or null if there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
