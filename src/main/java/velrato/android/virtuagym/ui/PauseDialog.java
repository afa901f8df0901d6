/*
 * A DialogFragment that shows a rest countdown. Ticks run once a second through a Handler. onStart
 * schedules the first tick, each tick lowers remaining and reschedules itself, and onStop removes
 * it, so the count pauses while the dialog is stopped. prepare must run before showing to load
 * remaining from the arguments. The skip button, the stop button and the last tick all end in
 * finish, which stops the timer, dismisses the dialog and reports to the PlaybackListener.
 */
package velrato.android.virtuagym.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Rest period between sets or activities: counts the delay down to zero, then tells the callback to
 * restart playback. "Get ready" is announced three seconds before the end, a ding at the end.
 */
public class PauseDialog extends DialogFragment {

    private PlaybackListener callback;
    /**
     * Seconds left, set by prepare and lowered by tick. It stays 0 if prepare never runs, and then
     * the first tick takes it to -1 and ends the pause.
     */
    private int remaining;
    private TextView countdownView;
    /**
     * Built on the thread that creates the dialog, so ticks run on that thread's looper.
     */
    private final Handler handler = new Handler();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // For example, with a delay of 5 the ticks show 4, 3 (get ready), 2 and 1, then 0
            // plays the end warning and continues playback, about five seconds after onStart.
            remaining--;
            updateCountdown();
            // Using <= 0 also ends a delay of 0 or less on the first tick, one second after start.
            if (remaining <= 0) {
                Virtuagym.playEndOfRestPeriodWarning();
                finish(true);
            } else {
                // The get-ready sound plays only when a tick lands exactly on 3. With a delay of 3
                // or less the first tick is already below 3, so it never plays.
                if (remaining == 3) {
                    Virtuagym.playGetReady();
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * All four values go into the arguments bundle. prepare and onCreateDialog read them from
     * there later.
     */
    public static PauseDialog newInstance(int delay, String title, String subTitle, String thumbnail) {
        Bundle args = new Bundle();
        args.putInt("delay", delay);
        args.putString("title", title);
        args.putString("subtitle", subTitle);
        args.putString("thumbnail", thumbnail);

        PauseDialog dialog = new PauseDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Without a callback, finish still dismisses the dialog but reports nothing.
     */
    public void setCallback(PlaybackListener callback) {
        this.callback = callback;
    }

    /**
     * Resets the countdown to the full delay; the countdown starts when the dialog is shown.
     */
    public void prepare() {
        // Calling prepare again restarts the count from the full delay.
        remaining = getArguments().getInt("delay");
        // Not cancelable, so back or a touch outside cannot close it. Only the buttons or the
        // countdown end the pause.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because AlertDialog supplies the container through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_pause, null);
        ((TextView) view.findViewById(R.id.pause_title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.pause_subtitle)).setText(getArguments().getString("subtitle"));
        countdownView = (TextView) view.findViewById(R.id.pause_countdown);
        // Shows the starting value at once; the first tick comes a second later.
        updateCountdown();

        ImageView thumbnailView = (ImageView) view.findViewById(R.id.pause_thumbnail);
        // The thumbnail argument is added to the base URL's userpic thumbnail path. Glide ties the
        // load to this fragment's lifecycle.
        Glide.with(this).load(Api.settings.getBaseUrl() + "/thumb/userpic/o/" + getArguments().getString("thumbnail")).into(thumbnailView);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.workout_pause_skip, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Skip ends the pause early and continues playback.
                        finish(true);
                    }
                })
                .setNegativeButton(R.string.workout_pause_stop, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stop ends the pause and closes the player.
                        finish(false);
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing first keeps a repeated onStart from running two tick chains at once.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void onStop() {
        // remaining keeps its value, so a later onStart resumes the count one second after it.
        handler.removeCallbacks(tick);
        super.onStop();
    }

    private void updateCountdown() {
        if (countdownView != null) {
            // Clamped so a negative count is shown as 0.
            countdownView.setText(String.valueOf(Math.max(remaining, 0)));
        }
    }

    /**
     * @param restart true to continue playing, false to close the player
     */
    private void finish(boolean restart) {
        // The timer is stopped first so that no tick fires after the dialog is gone.
        handler.removeCallbacks(tick);
        // Allowing state loss lets a tick or click dismiss the dialog even after the activity has
        // saved its state.
        dismissAllowingStateLoss();
        if (callback != null) {
            if (restart) {
                callback.onPlaybackRestart();
            } else {
                callback.onPlayerClosed();
            }
        }
    }
}
