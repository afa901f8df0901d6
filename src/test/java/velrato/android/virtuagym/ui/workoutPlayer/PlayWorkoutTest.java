/*
 * Robolectric tests put exercise definitions on today's list in the local database and write a
 * one-byte file wherever each exercise's video is expected. They then add a WorkoutPlayer fragment
 * and drive its ActivityPlayer with clicks, shadow media callbacks and main-looper time. The
 * helpers chain together: openPlayer calls planToday and then open, and player() finds the
 * ActivityPlayer among the child fragments of the fragment being shown. Assertions read views,
 * dialogs looked up by fragment tag, stored ActivityInfo rows, logged sound messages and, after a
 * sync, the activities on the ServerRule's server.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.NumberPicker;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

import mobidapt.android.common.util.DateHelper;
import mobidapt.android.common.util.Logger;
import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.virtuagym.db.ActivityInfo;
import velrato.android.virtuagym.structure.presentation.widget.dialog.ActivityInfoAndNoteDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.CoachNoteDialog;
import velrato.android.virtuagym.ui.SignUpProWebView;
import velrato.android.virtuagym.ui.widgets.EditSetDialogFragment;
import velrato.android.virtuagym.ui.workoutPlayer.dialogs.BecomeProDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.WorkoutCompleted;

/** J12: a day's workout of a strength and a cardio exercise played from the day planner's list. */
@RunWith(RobolectricTestRunner.class)
public class PlayWorkoutTest {

    /**
     * Exercise definition ids known to the server rule's data.
     */
    static final long SQUAT = 2;
    static final long RUNNING = 5;
    /** The Pro-only exercise of the API server stand-in. */
    static final long PRO_EXERCISE = 6;

    /**
     * A new rule per test; server.server exposes the activities that syncs upload.
     */
    @Rule public ServerRule server = new ServerRule();

    @Test
    public void playsStrengthAndCardioToTheCompletionDialog() throws Exception {
        MainActivity activity = openPlayer(SQUAT, RUNNING);
        ActivityPlayer player = player(activity);
        // The shadow hands back the listeners the player registered on its VideoView, so the test
        // can fire prepared and completion events itself.
        ShadowVideoView video = shadowOf(player.videoView);
        MediaPlayer mediaPlayer = mediaPlayer();
        assertEquals("15x", text(player.progressView));
        // Turning the logger on makes each sound request a log line that ShadowLog captures under
        // the tag checked at the end.
        Logger.enabled = true; // the sounds asked for are logged

        // Tap the video frame: the squat's video plays, each loop is one rep.
        player.videoFrameView.performClick();
        assertTrue(player.videoView.isPlaying());
        // Fires the prepared callback by hand, because Robolectric never prepares the video on its
        // own.
        video.getOnPreparedListener().onPrepared(mediaPlayer);
        // Once prepared, a tap on the frame pauses the video and the next one plays it again.
        player.videoFrameView.performClick();
        assertFalse(player.videoView.isPlaying());
        player.videoFrameView.performClick();
        assertTrue(player.videoView.isPlaying());
        // Three sets of 15 reps, where each completion callback counts as one loop, so 15
        // callbacks end a set.
        for (int set = 0; set < 3; set++) {
            for (int rep = 0; rep < 15; rep++) {
                video.getOnCompletionListener().onCompletion(mediaPlayer);
            }
            // Runs the work the last completion posted, so the rest dialog appears.
            ShadowLooper.idleMainLooper();
            if (set < 2) {
                // The rest between sets counts down in its dialog, then the next set plays.
                assertFalse(player.videoView.isPlaying());
                assertNotNull(player.getChildFragmentManager().findFragmentByTag("pause"));
                assertEquals("15x", text(player.progressView));
                // Advancing the clock 31 s runs past the 30 s rest, so the pause dialog closes and
                // the next set starts.
                ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
                assertNull(player.getChildFragmentManager().findFragmentByTag("pause"));
                assertTrue(player.videoView.isPlaying());
            }
        }

        // The squat is done; after the rest the running plays and its timer counts down.
        assertEquals(1, count("actinst", "actdefid=" + SQUAT + " AND done=1 AND kcal>0"));
        assertEquals("Running", activity.getSupportActionBar().getTitle());
        // Advances past the rest that comes before the running.
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        video.getOnPreparedListener().onPrepared(mediaPlayer);
        // After 600 s of the 30:00 timer, 20:00 should remain; the next 1200 s uses up the rest
        // and ends the workout.
        ShadowLooper.idleMainLooper(600, TimeUnit.SECONDS);
        assertEquals("20:00", text(player.progressView));
        ShadowLooper.idleMainLooper(1200, TimeUnit.SECONDS);

        DialogFragment completed = (DialogFragment) player.getChildFragmentManager().findFragmentByTag("completed");
        assertTrue(completed instanceof WorkoutCompleted);
        // 3 x 15 squats with the two 30 s rests that a new instance stores (240 s, 40 kcal at 75 kg)
        // and 30 minutes of running (367 kcal).
        assertEquals("34 minutes", text(completed.getDialog().findViewById(R.id.time_total)));
        assertEquals("407 kcal", text(completed.getDialog().findViewById(R.id.calories_total)));
        // Both instances are done and still dirty, meaning not yet sent to the server.
        assertEquals(2, count("actinst", "done=1 AND dirty=1"));
        List<String> sounds = new ArrayList<>();
        // Every message logged under the tag, used as the list of sounds that were asked for.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Virtuagym")) {
            sounds.add(item.msg);
        }
        assertTrue(sounds.toString(), sounds.contains("playEndOfSetWarning: ding!"));
        assertTrue(sounds.toString(), sounds.contains("playSetsRepsCountdown: audioFile=audio/reps_10.ogg"));
        assertTrue(sounds.toString(), sounds.contains("playTimerCountdown: audioFile=audio/time_120.ogg"));
        assertTrue(sounds.toString(), sounds.contains("playTimerCountdown: audioFile=audio/time_10.ogg"));
        assertTrue(sounds.toString(), sounds.contains("playEndOfWorkoutCheer: yeah!"));

        // Dismissing the dialog leaves the player; the sync brings the logged exercises to the server.
        completed.getDialog().findViewById(R.id.button_dismiss).performClick();
        ShadowLooper.idleMainLooper();
        // After the dismiss button is clicked, the shown fragment is no longer the workout player.
        assertFalse(shown(activity) instanceof WorkoutPlayer);
        new SyncServiceLauncher(activity).startActivitySync();
        runStartedSyncs();
        // The sync has finished once no actinst row is dirty.
        waitFor(() -> count("actinst", "dirty=1") == 0);
        int done = 0;
        for (JsonObject json : server.server.getActivities()) {
            // Counts the uploaded activities that are done and whose act_id is not 1; the two
            // played exercises should account for both.
            done += json.get("act_id").getAsLong() != 1 && json.get("done").getAsInt() == 1 ? 1 : 0;
        }
        assertEquals(2, done);
    }

    @Test
    public void editedAndAddedSetsAreStoredAndShownInStatistics() throws Exception {
        MainActivity activity = openPlayer(SQUAT);
        ActivityPlayer player = player(activity);
        // The first row number listed for today is the one squat instance that was planned.
        long row = Virtuagym.database.listActivityRowNums(System.currentTimeMillis()).get(0);

        // Tap the first set: 8 reps instead of 15.
        player.setsView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        EditSetDialogFragment edit = (EditSetDialogFragment) player.getChildFragmentManager().findFragmentByTag("edit_strength");
        ((NumberPicker) edit.getDialog().findViewById(R.id.numberpicker_reps)).setValue(8);
        clickOk(edit.getDialog());
        // The edit is saved asynchronously, so the test polls until the stored first set reads 8.
        waitFor(() -> Virtuagym.database.getActivityInfoFromRowNum(row).reps[0] == 8, 50);
        // The add-set button adds a fourth set.
        player.addSetButton.performClick();
        ShadowLooper.idleMainLooper();
        edit = (EditSetDialogFragment) player.getChildFragmentManager().findFragmentByTag("edit_strength");
        ((NumberPicker) edit.getDialog().findViewById(R.id.numberpicker_reps)).setValue(5);
        clickOk(edit.getDialog());
        waitFor(() -> Virtuagym.database.getActivityInfoFromRowNum(row).reps.length == 4, 50);
        ShadowLooper.idleMainLooper();

        // The edited set keeps its place and the added set goes last.
        assertEquals("[8, 15, 15, 5]", Arrays.toString(Virtuagym.database.getActivityInfoFromRowNum(row).reps));
        // The progress view shows the reps of the first set, which is now 8.
        assertEquals("8x", text(player.progressView));
        List<String> statistics = texts(activity.findViewById(R.id.activity_history_vertical_list));
        assertTrue(statistics.toString(), statistics.containsAll(Arrays.asList("8 x", "15 x", "5 x", "Set 4")));
        // The bar value is the total reps: 8 + 15 + 15 + 5 = 43.
        assertEquals("43", text(activity.findViewById(R.id.bar_value)));
        List<String> muscles = texts(activity.findViewById(R.id.musclegroups_list));
        assertEquals("[quadriceps, glutes, hamstrings]", muscles.toString());
    }

    @Test
    public void editedCardioDurationIsStoredWithItsCalories() throws Exception {
        MainActivity activity = openPlayer(RUNNING);
        ActivityPlayer player = player(activity);
        // The one running instance planned for today.
        long row = Virtuagym.database.listActivityRowNums(System.currentTimeMillis()).get(0);
        // The timer starts from the planned 30 minutes.
        assertEquals("30:00", text(player.progressView));

        // Tap the timer, then the duration: 20 minutes.
        player.progressView.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment cardio = (DialogFragment) player.getChildFragmentManager().findFragmentByTag("edit_cardio");
        cardio.getDialog().findViewById(R.id.duration_value).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment duration = (DialogFragment) cardio.getChildFragmentManager().findFragmentByTag("edit_cardio_duration");
        // Finds the first NumberPicker in the duration dialog and takes its parent as the row of
        // pickers. The second picker in that row is set to 20, which the 1200 s awaited below
        // confirms as minutes.
        ViewGroup pickers = (ViewGroup) ((NumberPicker) firstOf(duration.getDialog().getWindow().getDecorView(), NumberPicker.class)).getParent();
        ((NumberPicker) pickers.getChildAt(1)).setValue(20);
        // The inner duration dialog is confirmed first, and the looper is idled so its value
        // reaches the cardio dialog before that dialog's OK stores the change.
        clickOk(duration.getDialog());
        ShadowLooper.idleMainLooper();
        clickOk(cardio.getDialog());
        waitFor(() -> Virtuagym.database.getActivityInfoFromRowNum(row).duration == 1200, 50);

        ActivityInfo stored = Virtuagym.database.getActivityInfoFromRowNum(row);
        assertEquals(1200, stored.duration);
        // MET 9.8 for a third of an hour at the demo user's 75 kg.
        assertEquals(245, stored.kcal, 1);
        assertEquals("20:00", text(player.progressView));
    }

    @Test
    public void proExerciseLeadsToBecomePro() throws Exception {
        MainActivity activity = openPlayer(PRO_EXERCISE);
        ActivityPlayer player = player(activity);
        // The pro-only marker is visible for this exercise.
        assertEquals(View.VISIBLE, player.proOnly.getVisibility());

        player.videoFrameView.performClick();
        // Tapping the video does not play it; it opens the become-Pro dialog instead.
        assertFalse(player.videoView.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BecomeProDialog);
        dialog.findViewById(ViewIds.button_ok).performClick();
        ShadowLooper.idleMainLooper();

        // Web payment is this app's way to become Pro (in-app billing answers unpaid here).
        assertTrue(Api.settings.usesWebPayment());
        // The message names the fragment that was actually shown if the check fails.
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SignUpProWebView);
    }

    @Test
    public void coachNoteAndInstructionsAreShown() throws Exception {
        // The exercise is only planned here, not opened, so the note can be written before the
        // player reads the row.
        MainActivity activity = planToday(SQUAT);
        // The note as the sync stores the coach's note of today's exercise.
        ContentValues note = new ContentValues();
        note.put("coach_note", "Keep your back straight.");
        // With a null where clause, the update writes the note to every actinst row.
        Virtuagym.database.getWritableDatabase().update("actinst", note, null, null);
        // The note dialog is the latest dialog as soon as the player opens.
        open(activity);
        Dialog coachNote = ShadowDialog.getLatestDialog();
        assertTrue(coachNote instanceof CoachNoteDialog);
        assertEquals("Keep your back straight.", text(coachNote.findViewById(R.id.activity_info_text)));
        // Closes the note dialog before the instructions menu is used.
        coachNote.findViewById(ViewIds.button).performClick();

        // clickMenuItem returns true when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_instructions));
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof ActivityInfoAndNoteDialog);
        // The instructions dialog shows the coach's note first, then the definition's
        // instructions.
        assertEquals("Note from your coach:\nKeep your back straight.\n\nStand with your feet shoulder width apart.\n\n"
                + "Bend your knees until your thighs are level with the floor, then stand up.",
                text(info.findViewById(R.id.activity_info_text)));
    }

    @Test
    public void missingVideoIsDownloadedOnTap() throws Exception {
        MainActivity activity = planToday(SQUAT);
        // This is the file planToday wrote for the squat; deleting it makes the player show its
        // no-content view.
        File video = new File(activity.getFilesDir(), "squat.mp4");
        assertTrue(video.delete());
        open(activity);
        ActivityPlayer player = player(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_nocontent).getVisibility());

        // The first tap starts the workout; after the user leaves the app and comes back, the next
        // tap fetches the video from the API server stand-in.
        player.videoFrameView.performClick();
        // Pausing and resuming the player swaps in a LoadVideoClickListener, which the test waits
        // for before the second tap.
        player.onPause();
        player.onResume();
        waitFor(() -> shadowOf(player.videoFrameView).getOnClickListener() instanceof LoadVideoClickListener, 50);
        player.videoFrameView.performClick();
        waitFor(() -> player.videoView.isPlaying(), 50);

        assertTrue(video.exists());
        // The player plays the downloaded file from the files directory.
        assertEquals(Uri.fromFile(video).toString(), shadowOf(player.videoView).getVideoURIString());
    }

    /** Logs the demo user in, puts the exercises on today's list as the planner does and opens the player on the first. */
    static MainActivity openPlayer(long... definitionIds) throws Exception {
        // Planning and opening are separate so that other tests can change the planned rows before
        // the player opens.
        return open(planToday(definitionIds));
    }

    static MainActivity planToday(long... definitionIds) throws Exception {
        MainActivity activity = logInDemo();
        // Noon of today keeps the planned time inside today whatever time the test runs.
        long noon = DateHelper.getStartOfDay(System.currentTimeMillis()) + 12 * 3600 * 1000L;
        for (long id : definitionIds) {
            // The false flag and the 75 kg weight match what the calorie checks above expect.
            Virtuagym.database.instantiateActivity(id, noon, false, 75);
            // The video as the download stores it: under the files directory, named as the definition's video.
            String name = Virtuagym.database.getActivityInfoFromDefinition(id).videoUrl;
            // A single byte is enough to make the file exist where the player looks for the video;
            // try-with-resources closes the stream.
            try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), name))) {
                out.write(1);
            }
        }
        return activity;
    }

    static MainActivity open(MainActivity activity) throws Exception {
        // The same noon as planToday, so both lists cover the exercises planned there.
        long noon = DateHelper.getStartOfDay(System.currentTimeMillis()) + 12 * 3600 * 1000L;
        // Row numbers and ids for the day, in list order; index 0 starts the player on the first
        // exercise.
        WorkoutPlayer player = WorkoutPlayer.newInstance(Virtuagym.database.listActivityRowNums(noon),
                Virtuagym.database.listActivityIdsForDay(noon), 0);
        // Adds the player over the main content with a back-stack entry named "player".
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content, player).addToBackStack("player").commit();
        ShadowLooper.idleMainLooper();
        // The player is ready once its video frame has a click listener.
        waitFor(() -> player(activity).videoFrameView.hasOnClickListeners(), 50);
        return activity;
    }

    static ActivityPlayer player(MainActivity activity) {
        // Searches the child fragments of the fragment AppDriver reports as shown, and returns
        // null if no ActivityPlayer is among them.
        FragmentManager fragments = shown(activity).getChildFragmentManager();
        for (android.support.v4.app.Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof ActivityPlayer) {
                return (ActivityPlayer) fragment;
            }
        }
        return null;
    }

    /** The system's media player for the video view: Robolectric plays no media, so it reports a one-second clip. */
    static MediaPlayer mediaPlayer() throws Exception {
        // Every data source reports a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The shadow looks up the media info for the data source that was set, so a source has to
        // be given.
        mediaPlayer.setDataSource("video");
        return mediaPlayer;
    }

    static void clickOk(Dialog dialog) {
        // Handles both the framework and the support AlertDialog; any other dialog type fails with
        // a ClassCastException.
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /**
     * Depth-first search in child order, returning the view itself if it matches and null when
     * nothing under it does.
     */
    static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstOf(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // A TextView is counted before its children, which keeps the result in layout order.
            texts.add(text(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static String text(View view) {
        // Throws a ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
