package velrato.android.virtuagym.ui.workoutPlayer;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.db.ActivityInfo;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.domain.video.store.VideoDownloader;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.structure.presentation.widget.dialog.ActivityInfoAndNoteDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.ActivityInfoDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.CoachNoteDialog;
import velrato.android.virtuagym.ui.ActivityList;
import velrato.android.virtuagym.ui.ActivityPlayerCallback;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.PauseDialog;
import velrato.android.virtuagym.ui.PlaybackListener;
import velrato.android.virtuagym.ui.WorkoutCompleted;
import velrato.android.virtuagym.ui.widgets.EditCardioDialogFragment;
import velrato.android.virtuagym.ui.widgets.EditSetDialogFragment;
import velrato.android.virtuagym.ui.widgets.HackedVideoView;
import velrato.android.virtuagym.ui.workoutPlayer.dialogs.BecomeProDialog;

import mobidapt.android.common.util.DateHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity/workout player UI fragment
 */
public class ActivityPlayer extends BaseFragment implements TooltipProvider, ActivityPlayerCallback, PlaybackListener {

    View rootView;

    @InjectView(R.id.video)
    HackedVideoView videoView;

    @InjectView(R.id.videoframe)
    View videoFrameView;

    @InjectView(R.id.button_play_pause)
    ImageView playPauseButton;

    @InjectView(R.id.still)
    ImageView stillView;

    @InjectView(R.id.progress)
    TextView progressView;

    @InjectView(R.id.sets)
    ViewGroup setsView;

    @InjectView(R.id.button_add_set)
    ImageView addSetButton;

    @InjectView(R.id.pro_only)
    View proOnly;

    @InjectView(R.id.button_add_to_calendar)
    View addToCalendarButton;

    @InjectView(R.id.loader)
    ProgressBar loader;

    @Inject
    TooltipManager tooltipManager;

    @Inject
    VideoDownloader videoDownloader;

    @Inject
    ActivityDefinitionQuery activityDefinitionQuery;

    // Set while the instance state is saved; the player does not advance until it resumes
    private boolean stateSaved = false;
    boolean ready;
    List<Integer> activityIds;
    private ArrayList<Integer> allActivityIds;
    private boolean readOnly;
    long previewActivityDefId;

    Uri videoUri;
    ActivityInfo activity;
    // The activity being played; the helper classes use this name, loadActivity keeps it equal to activity
    ActivityInfo currentActivity;
    // Set once playback has been started for the first time
    private boolean started;
    boolean isPro;
    boolean isPreview;
    private long activityDate;
    Handler handler;
    private PlayerTickTask tickTask = new PlayerTickTask(this);
    private ElapsedTimeRunnable elapsedTimeTask = new ElapsedTimeRunnable(this);

    private int countdownBeforeStart, restAfterExercise, restBetweenSets;
    private long lastMotivationTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the parameters bundle is restored from the saved state.
        if (this.parameters == null && savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
            this.parameters = savedInstanceState.getBundle("parameters");
        }
        this.activityIds = this.parameters.getIntegerArrayList("activities");
        this.previewActivityDefId = this.parameters.getLong("preview_activity_def_id", -1);

        // An empty list is still valid in preview mode, where a definition id instead of instances
        // is played.
        if ((this.activityIds == null || this.activityIds.size() == 0) && this.previewActivityDefId == -1) {
            // Nothing to play, make fragment to leave
            listener.popBackStack();
        } else {
            isPreview = this.parameters.getBoolean("is_preview", false);
            readOnly = this.parameters.getBoolean("is_readonly", false) || isPreview;

            // Activity date is noon of today
            activityDate = DateHelper.getStartOfDay(System.currentTimeMillis()) + (1000 * 60 * 60 * 12);

            // Not in preview mode -
            if (!isPreview) {
                // Get the activity index from the parameters
                int activityIndex = this.parameters.getInt("activities.first");

                // If the chosen activity is beyond the end of the list, play the last one
                if (activityIndex >= this.activityIds.size()) {
                    // An out-of-range start index plays the last activity instead of failing on
                    // the list lookup.
                    activityIndex = this.activityIds.size() - 1;
                }

                // Crop the list of activities to just those after the selected activity index
                this.activityIds = this.activityIds.subList(activityIndex, this.activityIds.size());

                // Keep a copy of all activity IDs for the workout totals
                this.allActivityIds = new ArrayList<Integer>(10);
                // The copy is made after cropping, so the totals cover the played range, not
                // activities before the starting index.
                this.allActivityIds.addAll(this.activityIds);

                this.countdownBeforeStart = Virtuagym.settings.getInt("countdown.beforestart", 0);
                // A value of -1 means no user override, so the rest time falls back to the
                // activity's own value (see getRestBetweenSets and getRestAfterExercise).
                this.restAfterExercise = Virtuagym.settings.getInt("restperiod.afterexercise", -1);
                this.restBetweenSets = Virtuagym.settings.getInt("restperiod.betweensets", -1);
                this.lastMotivationTime = System.currentTimeMillis();
            }
        }

        // Injection runs after the parameters are read and before onCreateView, which uses
        // tooltipManager through loadActivity.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);

        this.handler = new Handler();

        rootView = inflater.inflate(R.layout.activity_player, container, false);
        ButterKnife.inject(this, rootView);

        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        addToCalendarButton.setVisibility(isPreview ? View.VISIBLE : View.GONE);

        if ((this.activityIds == null || this.activityIds.size() == 0) && this.previewActivityDefId == -1) {
            // Nothing to play, onCreate has already asked the fragment to leave
            return rootView;
        }

        if (!isPreview) {
            loadActivity(Virtuagym.database.getActivityInfoFromRowNum(this.activityIds.get(0)));
        } else {
            loadActivity(Virtuagym.database.getActivityInfoFromDefinition(this.previewActivityDefId));
        }

        // loadActivity must run first because it sets the activity whose coach note is checked.
        if (!TextUtils.isEmpty(activity.coachNote)) {
            showCoachNote();
        }

        ((MainActivity) getActivity()).fabHolder.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        boolean visible = ready && activity.instructions.size() > 0;
        menu.findItem(R.id.action_instructions).setVisible(visible);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_workout_player, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        if (item.getItemId() == R.id.action_instructions) {
            showActivityInfo();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;

        if ((this.activityIds == null || this.activityIds.size() == 0) && this.previewActivityDefId == -1) {
            // Nothing to play, make fragment to leave
            listener.popBackStack();
        } else {
            isPro = Api.settings.isPro();

            rootView.setKeepScreenOn(true);
            Virtuagym.loadAudio();

            // Instance activities start automatically only in read-only mode; previews start
            // whenever the pro rule allows.
            if (this.previewActivityDefId == -1) {
                loadActivity(Virtuagym.database.getActivityInfoFromRowNum(this.activityIds.get(0)));
                if (readOnly && canPlay()) {
                    startPlayback();
                }
            } else {
                loadActivity(Virtuagym.database.getActivityInfoFromDefinition(this.previewActivityDefId));
                if (canPlay()) {
                    startPlayback();
                }
            }
        }
    }

    final boolean canPlay() {
        // A pro-only activity can be played only by a pro user.
        return !activity.pro || isPro;
    }

    @Override
    public void onPause() {
        super.onPause();

        Glide.clear(this.stillView);

        rootView.setKeepScreenOn(false);

        // Both the elapsed-time runnable and the tick task are removed from the handler so neither
        // fires while the fragment is paused.
        stopTimer();
        stopTickTask();

        if (activity != null) {
            pausePlayback();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancel any in-progress animations
        if (addSetButton != null) {
            addSetButton.clearAnimation();
        }

        if (playPauseButton != null) {
            playPauseButton.clearAnimation();
        }

        if (stillView != null) {
            stillView.clearAnimation();
        }

        tooltipManager.refreshTooltips();

        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.setHasOptionsMenu(false);
    }

    private void showCoachNote() {
        DismissDialogListener listener = new DismissDialogListener(this);
        CoachNoteDialog dlg = new CoachNoteDialog(getActivity(), listener, activity.coachNote);
        dlg.show();
    }

    private void showActivityInfo() {
        DismissDialogListenerTwo listener = new DismissDialogListenerTwo(this);
        if (!TextUtils.isEmpty(activity.coachNote)) {
            new ActivityInfoAndNoteDialog(getActivity(), listener, activity).show();
        } else {
            new ActivityInfoDialog(getActivity(), listener, activity).show();
        }
    }

    final void onVideoCompleted() {
        Log.d("ActivityPlayer", "videoCompleted: mode=" + (activity.isRepBased() ? "REPS" : "DURATION"));
        // Activity reached the end.
        if (activity.isRepBased()) {

            // Repetitions based activities (sets & reps)
            if (!isPreview) {
                activity.decrementRemaining();

                // Sound priority: a spoken countdown number near the end, otherwise an
                // announcement at a warning moment, otherwise a tick-tock for every rep.
                if (activity.needsFinalWarning() && Virtuagym.countdownSoundEnabled) {
                    Virtuagym.playCountdownNumber(activity.getRemaining());
                    if (activity.needsFirstWarning()) {
                        stopTimer();
                    }
                } else if (activity.isAtWarningMoment() && Virtuagym.countdownSoundEnabled) {
                    activity.announceRemaining();
                } else {
                    Virtuagym.playTickTock();
                }

                if (activity.isFinished()) {
                    stopTimer();
                    // nextSet() is true while sets remain; a positive rest period pauses the video
                    // and shows the countdown dialog before the next set.
                    if (activity.nextSet()) {
                        Virtuagym.playEndOfSetWarning();

                        int restPeriod = getRestBetweenSets();
                        if (restPeriod > 0) {
                            pausePlayback();
                            showPauseDialog(activity, restPeriod);
                        } else {
                            startTimer();
                        }
                    } else {
                        // we're done.
                        pausePlayback();
                        advanceToNextActivity();
                    }
                }
                // Runs on every completed rep, including after a set or activity change, so the
                // counter and highlighted set stay current.
                updateProgress(activity);
            }
        }
    }

    /**
     * Start the 1-second timer for elapsed time display and playback
     */
    private void startTimer() {
        // Pending callbacks are removed first so repeated calls leave one scheduled run, with the
        // first one after a second.
        this.stopTimer();
        handler.removeCallbacks(elapsedTimeTask);
        handler.postDelayed(elapsedTimeTask, 1000);
    }

    /**
     * Stop the timer
     */
    private void stopTimer() {
        handler.removeCallbacks(elapsedTimeTask);
    }

    /**
     * Load an activity
     *
     * @param other The activity/workout to play
     */
    private void loadActivity(ActivityInfo other) {
        // A missing record pops this fragment off the back stack instead of playing.
        if (null == other) {
            // In the case that there's bad data etc
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            this.activity = other;
            this.currentActivity = other;
            this.ready = true;

            String url = Api.settings.getBaseUrl() + "/thumb/userpic/o/" + other.stillImage;
            try {
                Glide.with(getActivity()).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .listener(new VideoLoadListener(this, other))
                        .crossFade().into(stillView);
            } catch (IllegalStateException e) {
                // The activity has already been destroyed.
            }

            proOnly.setVisibility((other.pro && !isPro) ? View.VISIBLE : View.GONE);
            // Prepare the pro-only lock icon with proper visibility

            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.name);

            if (!isPreview) {
                // Set start time
                activity.start();

                // Set appropriate sets & reps UI
                updateSetsView(activity);
                updateProgress(activity);

                tooltipManager.showFor(this, "activity_player");
            }
        }
    }

    @Override
    public void onDestroy() {
        ((MainActivity) getActivity()).fabHolder.setVisibility(View.VISIBLE);
        super.onDestroy();
    }

    /**
     * Perform common operations for when a video is ready to play
     */
    final void setupYoutube(ActivityInfo activity) {
        playPauseButton.setImageResource(R.drawable.btn_workoutplayer_play);
        playPauseButton.setVisibility(View.VISIBLE);

        videoView.setVisibility(View.VISIBLE);
    }

    /**
     * Show the dialog to edit the current reps & weight
     *
     * @param index The index of the set (i.e. column) to edit
     */
    private void showEditSetDialog(int index) {
        this.tooltipManager.updateTooltipState("activity_player_sets", false);

        final EditSetDialogFragment dialog = EditSetDialogFragment.create(index, activity.getRep(index), activity.getWeight(index), Api.settings.isWeightMetric());
        dialog.setPositiveListener(new SetDialogClickListener(this, index, dialog));

        // Skipping is offered only for an existing set index when more than one set remains.
        if (activity.reps.length > 1 && index != -1) {
            // We only show "Skip Set" if we have more than one set in the activity
            dialog.setDeleteListener(new SetSkipClickListener(this, index, dialog));
        }

        // Show the dialog
        EditSetDialogFragment.showDialog(getChildFragmentManager(), dialog);
    }

    /**
     * Show the dialog to edit cardio activity
     */
    final void showEditCardioDialog() {
        EditCardioDialogFragment dlg = EditCardioDialogFragment.fromCardioRecord(activity, Api.settings.isLengthMetric());
        dlg.setPositiveListener(new CardioDialogClickListener(this, dlg));
        EditCardioDialogFragment.showDialog(getChildFragmentManager(), dlg);
    }

    @OnClick(R.id.button_add_to_calendar)
    protected void clickedAddToCalendar() {
        // The preview definition is added for noon today, then the list opens on that date
        // scrolled to the bottom.
        Virtuagym.database.instantiateActivity(this.previewActivityDefId,
                activityDate,
                true,
                new ProfileSettings().getWeight()
        );

        // Navigate to the added activity in activity list
        openActivityList();
    }

    private void openActivityList() {
        Bundle bundle = new Bundle();
        bundle.putLong("activitycaldate", activityDate);
        bundle.putBoolean("extra_scroll_to_bottom", true);
        this.listener.switchContent(ActivityList.class, bundle, false, true);
    }

    final void toggleVideo() {
        Log.d("ActivityPlayer", "clickedPlayPause: isProOnly? " + activity.pro);
        if (activity.pro && !isPro) {
            showBecomeProDialog();
        } else {

            boolean isPlaying = videoView.isPlaying();

            Log.d("ActivityPlayer", "clickedPlayPause: isPlaying? " + isPlaying);

            if (isPlaying) {
                pausePlayback();
            } else {
                startPlayback();
            }
        }
    }

    final void showBecomeProDialog() {
        new BecomeProDialog(this.getActivity(), new ProUpgradeDialogListener(this)).show();
    }

    /*
    Start playback of the current activity's video and fade out the play button etc.
    */
    final void startPlayback() {
        started = true;
        // YouTube videos are resolved asynchronously with the loader shown, so the timer and the
        // video view are not started here.
        if (activity.hasYoutube()) {
            String uri = "https://www.youtube.com/watch?v=" + activity.youtubeId;
            loader.setVisibility(View.VISIBLE);
            new VideoPlaybackCallback(this, getActivity()).execute(uri);
        } else {
            startTimer();
            videoView.setVideoURI(videoUri);
            videoView.start();

            getActivity().supportInvalidateOptionsMenu();
        }

        setPlaybackControls(false);
    }

    final void pausePlayback() {
        stopTimer();

        // Can run after onDestroyView, when view fields are null and the fragment may be detached.
        if (videoView != null) {
            videoView.pause();
        }

        // Only flags the tick task; stopTickTask also removes the pending callback.
        tickTask.cancelled = true;
        setPlaybackControls(true);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    /**
     * Passing true shows the controls for the paused state and re-enables the set cells; passing
     * false hides them while the video plays.
     */
    private void setPlaybackControls(boolean playing) {
        // Fade the play/pause controls in (when paused) or out (when playing).
        if (playPauseButton != null) {
            int animDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            final AlphaAnimation anim;

            if (playing) {
                anim = new AlphaAnimation(0, 1);
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.setImageResource(R.drawable.btn_workoutplayer_play);
                anim.setDuration(animDuration);

                // Previews have no set controls, so this returns before either animation starts;
                // the button is already visible without the fade.
                if (isPreview) {
                    return;
                }

                if (activity.isRepBased()) {
                    addSetButton.setClickable(true);

                    // Exactly five set cells are assumed in the sets layout, matching the limit of
                    // five sets elsewhere in this class.
                    for (int i = 0; i < 5; i++) {
                        setsView.getChildAt(i).setClickable(true);
                    }
                } else {
                    progressView.setClickable(true);
                }

                setStillVisible(true);
                // ready is true only while paused, which keeps the instructions menu item hidden
                // during playback.
                ready = true;
            } else {
                anim = new AlphaAnimation(1, 0);
                // fillAfter keeps the button transparent after the fade, because its visibility is
                // never set to GONE; the 200 ms offset briefly delays the fade.
                anim.setFillAfter(true);
                playPauseButton.setImageResource(R.drawable.btn_workoutplayer_pause_pressed);
                anim.setStartOffset(200);
                anim.setDuration(animDuration);

                if (activity.isRepBased()) {
                    addSetButton.setClickable(false);
                    for (int i = 0; i < 5; i++) {
                        setsView.getChildAt(i).setClickable(false);
                    }
                } else {
                    progressView.setClickable(false);
                }

                ready = false;
            }

            // The add-set button fades together with the play button only when sets can be edited.
            if (activity.isRepBased() && !readOnly) {
                anim.setAnimationListener(new AddSetButtonAnimationListener(this, playing));
                addSetButton.startAnimation(anim);
            }

            playPauseButton.startAnimation(anim);
        }
    }

    /**
     * Set the still image visible or not
     *
     * @param visible Toggle still image's visibility.  A fade animation is performed.
     */
    private void setStillVisible(boolean visible) {
        if (stillView != null) {
            final AlphaAnimation anim;

            if (visible) {
                anim = new AlphaAnimation(0, 1);
                stillView.setVisibility(View.VISIBLE);
            } else {
                anim = new AlphaAnimation(1, 0);
                // The still stays VISIBLE when hidden, so fillAfter is what keeps it transparent
                // after the fade.
                anim.setFillAfter(true);
            }
            anim.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
            stillView.startAnimation(anim);
        }
    }

    /**
     * Start the tick task, first run after one second
     */
    final void startTickTask() {
        // The cancelled flag is cleared before posting; the first run comes after one second.
        tickTask.cancelled = false;
        handler.postDelayed(tickTask, 1000);
    }

    /**
     * Stop the tick task
     */
    final void stopTickTask() {
        tickTask.cancelled = true;
        handler.removeCallbacks(tickTask);
    }

    /**
     * Show the pause dialog
     */
    private void showPauseDialog(ActivityInfo activity, int delay) {
        String title, subTitle;

        // Both callers pass the currently loaded activity, so the parameter and this.activity are
        // the same object here.
        if (activity.isRepBased() && activity.getSetIndex() < this.activity.reps.length) {
            if (activity.getSetIndex() == 0) {
                title = getString(R.string.workout_pause_upcoming);
                subTitle = activity.name + " " + getSetLabel(this.activity, activity.getSetIndex());
            } else {
                // Indexes the ordinals array by set index, so the array needs an entry for each
                // index up to the highest set index (at most 4).
                title = getString(R.string.next_exercise_next_set, getResources().getStringArray(R.array.ordinals)[activity.getSetIndex()]);
                subTitle = getSetLabel(this.activity, activity.getSetIndex());
            }
        } else {
            // No more sets left! Move on to the next activity...
            title = getString(R.string.workout_pause_upcoming);
            subTitle = activity.name;
        }

        PauseDialog dialog = PauseDialog.newInstance(delay, title, subTitle, activity.thumbnail);
        dialog.setCallback(this);
        dialog.prepare();
        dialog.show(getChildFragmentManager(), "pause");
    }

    /**
     * Show the workout complete dialog
     */
    private void showWorkoutCompleted() {
        // Uses the copy made in onCreate, which the removals in advanceToNextActivity do not
        // shrink.
        int[] dist = Virtuagym.database.sumActivityTotals(this.allActivityIds, new ProfileSettings().getWeight(), Api.settings.getInt("restperiod.betweensets", -1));
        WorkoutCompleted.newInstance(dist[1], dist[0]).setDismissListener(this).show(getChildFragmentManager(), "completed");
    }

    @Override
    public void onPlaybackRestart() {
        // Resetting the time keeps a motivational sound from playing right after a rest.
        this.lastMotivationTime = System.currentTimeMillis();
        startPlayback();
    }

    @Override
    public void onPlayerClosed() {
        // Exits the workout player and returns to the previous screen
        listener.popBackStack();
    }

    /**
     * Helper method to convert a set's information (reps/weight) to a string suitable for display
     *
     * @param act   The current activity
     * @param index The index of the set in question
     * @return The set information as a string (e.g. "15x 100 lbs")
     */
    private String getSetLabel(ActivityInfo act, int index) {
        // An out-of-range index yields an empty string. Without weights the label is just the reps
        // plus a trailing space, for example "12x ".
        String result = "";
        try {
            result = formatReps(act.reps[index]) + " " + (act.weights != null ? formatWeight(act.weights[index]) : "");
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        return result;
    }

    /**
     * Helper method to format a reps value, as seen in one of the List cells or in the Pause dialog
     *
     * @param value The value to format
     * @return The reps value as a String
     */
    private String formatReps(int value) {
        return value + "x";
    }

    private String formatWeight(double weight) {
        String weightString;
        String unit = getString(Api.settings.isWeightMetric() ? R.string.weight_unit_metric : R.string.weight_unit_imperial);
        // Whole weights drop the decimals: 20.0 gives "20" plus the unit, 22.5 gives "22.5".
        // String.format uses the default locale, so the separator can be a comma.
        if (weight == (int) weight) {
            weightString = String.format("%d %s", (int) weight, unit);
        } else {
            weightString = String.format("%.1f %s", weight, unit);
        }
        return weightString;
    }

    /**
     * Update the progress indicator
     */
    final void updateProgress(ActivityInfo activity) {
        if (progressView != null) {
            if (activity.isTimed()) {
                // For example, 95 remaining seconds are shown as "01:35".
                progressView.setText(DateUtils.formatElapsedTime(activity.remainingSeconds));
            } else if (activity.isRepBased()) {
                progressView.setText(formatReps(activity.getRemaining()));
                for (int i = 0; i < 5; i++) {
                    // Highlights only the cell of the current set among the five.
                    setsView.getChildAt(i).setSelected(i == activity.getSetIndex());
                }
            }
        }
    }

    /**
     * Update the sets UI for an activity. Specifically, shows/hides the appropriate layout &
     * fills out some of the information for sets & reps activities.
     *
     * @param activity The activity to update UI for
     */
    final void updateSetsView(ActivityInfo activity) {
        if (activity.isTimed()) {
            setsView.setVisibility(View.GONE);
            addSetButton.setVisibility(View.GONE);

            if (!readOnly) {
                progressView.setOnClickListener(new ActivityPlayerClickListener(this));
            }
        } else {
            setsView.setVisibility(View.VISIBLE);

            // The add-set button is offered only below five sets, because the layout holds five
            // set cells.
            boolean visible = activity.reps.length < 5 && !readOnly;
            addSetButton.setVisibility(visible ? View.VISIBLE : View.GONE);

            if (visible) {
                addSetButton.setOnClickListener(new SkipClickListener(this));
            }

            for (int i = 0; i < 5; i++) {
                ViewGroup setView = (ViewGroup) setsView.getChildAt(i);
                setView.setVisibility(i < activity.reps.length ? View.VISIBLE : View.GONE);

                // Listeners are cleared first so cells reused from a previous activity keep no
                // stale click handler; read-only mode leaves them cleared.
                setView.setOnClickListener(null);
                if (i < activity.reps.length) {
                    if (!readOnly) {
                        setView.setOnClickListener(new IndexedClickListener(this, i));
                    }

                    TextView reps = (TextView) setView.getChildAt(0);
                    reps.setText(formatReps(activity.reps[i]));
                    TextView weight = (TextView) setView.getChildAt(1);

                    if (activity.usesWeights) {
                        weight.setVisibility(View.VISIBLE);
                        if (activity.weights != null) {
                            weight.setText(formatWeight(activity.weights[i]));
                        } else {
                            // Activities that use weights but have no stored values show a weight
                            // of 0.
                            weight.setText(formatWeight(0));
                        }
                    } else {
                        weight.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Play a random motivational sound, if timing is right.
     *
     * @return Whether a sound was played or not.
     */
    final boolean playMotivation() {
        Log.d("ActivityPlayer", "playMotivation: " + (Virtuagym.motivationSoundEnabled ? "enabled" : "(muted)"));

        if (isPreview) {
            // Previews report true without playing, so callers treat the moment as handled.
            return true;
        }

        // Play only if enabled, and if more than a random 15s to 30s have passed since the last motivational playback
        long now = System.currentTimeMillis();
        // The 15 to 30 second threshold is drawn again on every call. For example, 20 s after the
        // last sound the chance of playing is one in three, because only thresholds below 20 s
        // qualify.
        if (!Virtuagym.motivationSoundEnabled || (now - this.lastMotivationTime) <= 15000 + (Math.random() * 15000)) {
            return false;
        }

        this.lastMotivationTime = now;
        Virtuagym.playRandomMotivation();
        return true;
    }

    /**
     * Get a tooltip to display for this screen
     */
    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> list = new ArrayList<Tooltip>();
        // Only rep-based activities get the sets tooltip; otherwise the list is empty.
        if (activity.isRepBased()) {
            list.add(new Tooltip("activity_player_sets", getResources().getString(R.string.tooltip_activity_player_sets),
                    setsView, TooltipSide.TOP, true));
        }
        return list;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    /**
     * Called when the current activity has been finished/completed. Marks the completed activity
     * accordingly & advances the player to the next activity in the list.
     */
    final void advanceToNextActivity() {
        // Navigating, showing the pause dialog or the completed dialog once state is saved would
        // commit fragment transactions that throw IllegalStateException, so advancing stops here.
        if (!isAdded() || stateSaved) {
            // Fragment's activity is already destroyed, just get out of here.
            return;
        }

        // Check whether the current activity is in the future.
        // If so, we don't save it...
        boolean inPast = System.currentTimeMillis() > DateHelper.getStartOfDay(activity.timestamp);

        // Save the completed activity to the database
        boolean add = !readOnly && inPast;
        if (add) {
            Virtuagym.database.markSingleActivityInstanceDoneNotDone(activity.rowId, true, new ProfileSettings().getWeight(), Api.settings.getInt("restperiod.betweensets", -1));
        }

        // activityIds is a subList view of the list read from the parameters, so remove(0) also
        // removes from that list; allActivityIds is a separate copy and keeps every activity for
        // the workout totals.
        activityIds.remove(0);

        // Non-pro users skip activities that are already done
        while (!isPro && activityIds.size() > 0 && Virtuagym.database.getActivityInfoFromRowNum(activityIds.get(0)).done) {
            activityIds.remove(0);
        }

        // No activities left: show the totals for today's workout, otherwise close the player
        if (activityIds.size() == 0) {

            // The totals dialog appears only when the finished activity's day is today; otherwise
            // the player just closes.
            if (DateHelper.getStartOfDay(System.currentTimeMillis()) == DateHelper.getStartOfDay(activity.timestamp)) {
                showWorkoutCompleted();
            } else {
                onPlayerClosed();
            }
        } else {
            Virtuagym.playEndOfSetWarning();

            if (videoView.isPlaying()) {
                pausePlayback();
            }

            ActivityInfo nextActivity = Virtuagym.database.getActivityInfoFromRowNum(this.activityIds.get(0));
            loadActivity(nextActivity);
            showPauseDialog(nextActivity, getRestAfterExercise());

            // The posted pair carries the next activity's definition id and its row id cast to
            // int, so row ids above Integer.MAX_VALUE would not fit.
            BusProvider.getInstance().post(new IntegerPair(this, Integer.valueOf(nextActivity.definitionId), (int) nextActivity.rowId));
        }
    }

    /**
     * @return Get rest between sets
     */
    private int getRestBetweenSets() {
        // A preference of -1 defers to the activity's own rest period.
        return this.restBetweenSets == -1 ? this.activity.getRestPeriod() : this.restBetweenSets;
    }

    /**
     * @return Get rest after activity
     */
    private int getRestAfterExercise() {
        // A preference of -1 defers to the activity's own rest after the exercise.
        return this.restAfterExercise == -1 ? this.activity.getRestAfterExercise() : this.restAfterExercise;
    }

    /**
     * Save the activity on a background thread
     *
     * @param activity       The completed activity
     * @param resetDashboard Passed on to the save thread
     */
    final void saveActivity(ActivityInfo activity, boolean resetDashboard) {
        // The save runs on a new thread and does not block the UI.
        ActivitySaveThread saveThread = new ActivitySaveThread(this, activity, resetDashboard);
        saveThread.start();
    }

    /**
     * Once a downloaded video is stored under getFilesDir(), plays it from there.
     */
    final void setupVideo(ActivityInfo activity) {
        videoUri = Uri.fromFile(new File(getContext().getFilesDir(), activity.videoUrl));
        setupYoutube(activity);
    }

    final boolean isStarted() {
        return started;
    }

    /**
     * After the video is prepared a tap on the frame toggles playback.
     */
    final void updateFrameClick(boolean hasFile) {
        new VideoLoadListener(this, activity).updateFrameClick(hasFile || started);
    }

    final void startPlayer() {
        toggleVideo();
    }

    final void playVideo() {
        startPlayback();
    }

    /**
     * Edit a set; -1 adds a new set.
     */
    final void skipTo(int index) {
        showEditSetDialog(index);
    }

    final void onPlayerViewClicked() {
        showEditCardioDialog();
    }

    final void startCountdown() {
        startTickTask();
    }

    final void stopCountdown() {
        stopTickTask();
    }

    final void updateCountdownView(ActivityInfo activity) {
        updateProgress(activity);
    }

    final void updateValues(ActivityInfo activity) {
        updateProgress(activity);
    }

    final void updateInfo(ActivityInfo activity) {
        updateSetsView(activity);
    }

    /**
     * Called each second while playing; plays a motivation sound when it is time.
     *
     * @return Whether a sound was played
     */
    final boolean updateElapsedTime() {
        return playMotivation();
    }

    /**
     * The timed activity's countdown reached zero.
     */
    final void onCountdownFinished() {
        pausePlayback();
    }

    final void continueAfterCountdown() {
        advanceToNextActivity();
    }

    /**
     * The workout completed dialog was dismissed: leave the player.
     */
    @Override
    public void onDismiss() {
        onPlayerClosed();
    }
}
