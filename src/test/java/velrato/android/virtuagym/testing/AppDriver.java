package velrato.android.virtuagym.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.service.SyncService;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.server.ApiServer;

/** Drives the app as a user and the system would: screens, typed input, started syncs, waits. */
public final class AppDriver {

    private AppDriver() {
    }

    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** From the sign-in choice: opens e-mail log-in, types the account and taps log in. */
    public static void logInWithEmail(MainActivity activity, String email, String password) {
        activity.findViewById(R.id.button_login_email).performClick();
        ShadowLooper.idleMainLooper();
        type(activity, email, password);
    }

    /** Logs the demo account in through the sign-in screens and runs the sync that follows. */
    public static MainActivity logInDemo() throws Exception {
        MainActivity activity = start();
        logInWithEmail(activity, ApiServer.DEMO_EMAIL, ApiServer.DEMO_PASSWORD);
        waitFor(() -> Api.settings.getUserId() != -1, 50);
        runStartedSyncs();
        waitFor(() -> count("user_info", "1") > 0, 50);
        return activity;
    }

    /** Types e-mail and password into the shown log-in or sign-up screen and submits it. */
    public static void type(MainActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.input_email)).setText(email);
        ((EditText) activity.findViewById(R.id.input_password)).setText(password);
        activity.findViewById(R.id.button_signup_login).performClick();
    }

    /** Runs the main thread and waits, up to tenths / 10 s, until done. */
    public static void waitFor(Callable<Boolean> done, int tenths) throws Exception {
        for (int i = 0; i < tenths && !done.call(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        waitFor(done, 100);
    }

    /** Runs each recorded start of SyncService through the real service, as the system would; returns their actions. */
    public static List<String> runStartedSyncs() throws Exception {
        List<String> actions = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (SyncService.class.getName().equals(intent.getComponent().getClassName())) {
                actions.add(intent.getAction());
                Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
                waitFor(() -> false, 20); // lets the io threads finish this sync
            }
        }
        return actions;
    }

    /** Runs the started syncs until the host shows its feedback dialog (the end of the first sync). */
    public static DialogFragment awaitFeedbackDialog(Fragment host) throws Exception {
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> {
            runStartedSyncs();
            dialog[0] = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("dialog.feedback");
            return dialog[0] != null;
        });
        return dialog[0];
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    public static int count(String table, String where) {
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + table + " WHERE " + where, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
