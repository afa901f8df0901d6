/*
 * Handles two broadcasts. A boot broadcast re-arms the reminder through ReminderManager and shows
 * nothing. Any other broadcast posts a notification that, when tapped, opens MainActivity.
 */
package velrato.android.virtuagym.reminder;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.MainActivity;

/**
 * Receives the workout reminder alarm and shows a notification that opens the app. On
 * BOOT_COMPLETED it sets the alarm again (alarms do not survive a reboot).
 */
public class ReminderReceiver extends BroadcastReceiver {

    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The boot case returns early, so a reboot never shows a reminder by itself.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            ReminderManager.scheduleReminder(context);
            return;
        }

        Intent openApp = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP reuses an
        // existing MainActivity and removes the activities above it.
        openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across reminders
        // instead of creating new ones.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openApp, PendingIntent.FLAG_UPDATE_CURRENT);

        // The notification uses the app's own icon, and auto-cancel removes it once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.reminder_workout_title))
                .setContentText(context.getString(R.string.reminder_workout_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the ID is fixed at 1, a new reminder replaces an unread one instead of stacking.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
