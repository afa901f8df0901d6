package velrato.android.virtuagym.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Schedules the daily workout reminder with the AlarmManager, at the time stored in the settings
 * (usersettings.reminder.workout.hourofday / minute, default 9:00). The alarm is delivered to
 * {@link ReminderReceiver}, which shows the notification.
 */
public class ReminderManager {

    static final int REQUEST_CODE = 0;

    /**
     * Sets the daily reminder at the stored time, replacing any earlier one.
     */
    public static void setReminder(Context context) {
        int hour = Virtuagym.settings.getInt("usersettings.reminder.workout.hourofday", 9);
        int minute = Virtuagym.settings.getInt("usersettings.reminder.workout.minute", 0);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                getPendingIntent(context));
    }

    public static void cancelReminder(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getPendingIntent(context);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * Sets the reminder when it is enabled in the settings (at app start and after a reboot).
     */
    public static void scheduleReminder(Context context) {
        if (Virtuagym.settings.getBoolean("usersettings.reminder.workout.enabled",
                context.getResources().getBoolean(R.bool.setting_reminder_enabled))) {
            setReminder(context);
        }
    }

    static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
