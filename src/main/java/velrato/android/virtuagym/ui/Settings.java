/*
 * Shows and edits the app's user settings: login status, manual sync with a live "last synced"
 * label, sound toggles, workout reminder time and toggle, start countdown and rest periods chosen
 * in a picker dialog, tooltips, and the version. onCreate gets collaborators from an AppComponent.
 * onCreateView binds views, tints them and builds the two value formatters. onResume calls refresh
 * to reload every value from the settings stores, then subscribes to sync events, and onPause
 * drops both subscriptions. Click handlers write new values to Virtuagym.settings or Api.settings
 * and, for sounds, to static flags on Virtuagym.
 */
package velrato.android.virtuagym.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.ui.BaseFragment;
import velrato.android.common.ui.dialog.ConfirmDialog;
import velrato.android.common.ui.dialog.PickerDialog;
import velrato.android.virtuagym.CheckBoxTintHelper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.reminder.ReminderManager;
import velrato.android.virtuagym.structure.domain.navigation.LoginScreenNavigator;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class Settings extends BaseFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * View fields are package-visible so the generated Settings$$ViewInjector can assign them;
     * they are null outside the window between onCreateView and onDestroyView.
     */
    @InjectView(R.id.settings_header_account) TextView mAccountHeader;
    @InjectView(R.id.settings_header_audio) TextView mAudioHeader;
    @InjectView(R.id.settings_header_reminders) TextView mRemindersHeader;
    @InjectView(R.id.settings_header_about) TextView mAboutHeader;

    @InjectView(R.id.settings_checkbox_audio_timer) CheckBox mAudioTimerCheckBox;
    @InjectView(R.id.settings_checkbox_audio_countdown) CheckBox mAudioCountdownCheckBox;
    @InjectView(R.id.settings_checkbox_audio_motivation) CheckBox mAudioMotivationCheckbox;
    @InjectView(R.id.settings_reminder_workout_value) TextView mReminderWorkout;
    @InjectView(R.id.settings_header_rest_period) TextView mRestPeriodHeader;
    @InjectView(R.id.settings_checkbox_reminder_workout) CheckBox mRemindersWorkoutEnabled;
    @InjectView(R.id.at_start_value) TextView mCountdownAtStart;
    @InjectView(R.id.between_sets_value) TextView mRestBetweenSets;
    @InjectView(R.id.between_exercises_value) TextView mRestBetweenExercises;
    @InjectView(R.id.settings_version_value) TextView mVersion;
    @InjectView(R.id.settings_login_status_value) TextView mLoginStatus;
    @InjectView(R.id.settings_login_email_value) TextView mLoginEmail;
    @InjectView(R.id.sync_holder) LinearLayout mSyncHolder;
    @InjectView(R.id.settings_label_sync) TextView mSyncLabel;
    @InjectView(R.id.settings_last_sync_value) TextView mLastSync;
    @InjectView(R.id.tooltip_header) TextView mTooltipHeader;
    @InjectView(R.id.settings_tooltip_checkbox) CheckBox mTooltipCheckbox;

    /**
     * Collaborators that the component's inject(this) call in onCreate is expected to fill; none
     * is assigned elsewhere in this class.
     */
    SyncServiceLauncher syncService;
    LoginScreenNavigator domainManager;
    SyncEventBus syncManager;
    ObservableSource preferenceStore;

    /**
     * Despite the types, these supply colors: getValue returns the int used for header text and
     * for checkbox and dialog tint.
     */
    HeightMeasure colorProvider;
    WeightMeasure accentColorProvider;

    /**
     * Created in onCreateView. loadRestPeriods and showEditDialog use their formatValue, values
     * and indexOfValue, so neither may run before the view exists.
     */
    SettingsDurationFormatter countdownPicker;
    SettingsRestPeriodFormatter restPeriodPicker;

    /**
     * Set true when a sync is started from the row; only that handler writes it in this class, and
     * while true, further taps are ignored.
     */
    boolean syncRunning = false;
    /**
     * Live subscription to sync events, opened in onResume and released in onPause.
     */
    private Subscription syncSubscription;
    /**
     * Per-second ticker that keeps the "last synced" text current for the first minute after a
     * sync.
     */
    private Subscription lastSyncSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new component is built on each onCreate, wrapping this fragment's context, and
        // injected into this instance.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getContext()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.settings, container, false);
        // Must precede applyColors, loadTooltipSetting and showVersion, which all dereference the
        // bound fields.
        ButterKnife.inject(this, view);

        applyColors();

        // The tooltip checkbox is loaded only here, not in refresh.
        loadTooltipSetting();

        countdownPicker = new SettingsDurationFormatter(this, getActivity(), R.array.initial_countdown_values);
        restPeriodPicker = new SettingsRestPeriodFormatter(this, getActivity(), R.array.rest_period_values);

        showVersion();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every displayed value on each resume, so changes made on other screens appear
        // before sync events are heard.
        refresh();

        syncSubscription = syncManager.subscribe(new SettingsSyncCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing in onPause keeps sync callbacks from touching views while the fragment is
        // off screen.
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
        if (lastSyncSubscription != null) {
            lastSyncSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields through the generated injector's reset, matching the inject in
        // onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Called back by the time picker started in onClickedReminder; it stores the new hour and
        // minute, shows them, and reschedules the reminder.
        Virtuagym.settings.putInt("usersettings.reminder.workout.hourofday", hourOfDay);
        Virtuagym.settings.putInt("usersettings.reminder.workout.minute", minute);

        Context context = getActivity().getApplicationContext();
        // Follows the device's 12/24-hour setting, so 18:30 shows as "18:30" or "6:30pm".
        String time = formatTime(hourOfDay, minute, DateFormat.is24HourFormat(context));
        mReminderWorkout.setText(time);
        ReminderManager.setReminder(context);
    }

    private void applyColors() {
        // Headers use the first color and all five checkboxes are tinted with the second.
        int brandLowContrastColor = colorProvider.getValue();
        int accentHighContrastColor = accentColorProvider.getValue();

        mAccountHeader.setTextColor(brandLowContrastColor);
        mAudioHeader.setTextColor(brandLowContrastColor);
        mTooltipHeader.setTextColor(brandLowContrastColor);
        mRemindersHeader.setTextColor(brandLowContrastColor);
        mRestPeriodHeader.setTextColor(brandLowContrastColor);
        mAboutHeader.setTextColor(brandLowContrastColor);

        CheckBoxTintHelper.tintCheckBox(accentHighContrastColor, mAudioTimerCheckBox);
        CheckBoxTintHelper.tintCheckBox(accentHighContrastColor, mAudioMotivationCheckbox);
        CheckBoxTintHelper.tintCheckBox(accentHighContrastColor, mAudioCountdownCheckBox);
        CheckBoxTintHelper.tintCheckBox(accentHighContrastColor, mRemindersWorkoutEnabled);
        CheckBoxTintHelper.tintCheckBox(accentHighContrastColor, mTooltipCheckbox);
    }

    private boolean hasUserId() {
        // A user ID of -1 means no account; updateSyncState uses this to gate the sync row.
        return Api.settings.getUserId() != -1;
    }

    private void enableSync() {
        mSyncLabel.setText(R.string.settings_label_sync);
        mSyncHolder.setAlpha(1.0f);
        mSyncHolder.setClickable(true);
    }

    private void disableSync() {
        // A quarter alpha and no clicks mark the row as busy while a sync runs.
        mSyncHolder.setAlpha(0.25f);
        mSyncHolder.setClickable(false);
        mSyncLabel.setText(R.string.sync_status_syncing);
    }

    private void refreshLastSync() {
        // Last successful sync time, in epoch milliseconds, for the SYNC type.
        long lastSync = ClubCache.getClubData(SyncType.SYNC).getLastSyncTime();
        // Any earlier ticker is cancelled first, so repeated refreshes never stack timers.
        if (lastSyncSubscription != null) {
            lastSyncSubscription.unsubscribe();
        }
        // Example: a sync 20 s ago is under 60 000 ms, so the label is set now and then
        // re-rendered on each of up to 60 one-second ticks; a sync 5 minutes ago takes the else
        // branch and is set once.
        if (System.currentTimeMillis() - lastSync < 60000) { // less than 1 minute so repeat
            // The subscriber receives this fragment and runs on the main thread via observeOn, as
            // view updates require.
            mLastSync.setText(getLastSyncText());
            // repeat every second
            lastSyncSubscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                    .take(60)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SettingsLastSyncUpdater(this));
        } else {
            mLastSync.setText(getLastSyncText());
        }
    }

    final CharSequence getLastSyncText() {
        // Re-reads the cache on every call, so each ticker update reflects a sync that finished in
        // between.
        long lastSync = ClubCache.getClubData(SyncType.SYNC).getLastSyncTime();
        if (lastSync > 0) {
            // A minimum resolution of 0 allows second-level output such as "20 secs. ago", which
            // the per-second ticker relies on.
            return DateUtils.getRelativeTimeSpanString(lastSync, System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_RELATIVE);
        } else {
            //Never synced
            return "-";
        }
    }

    private void loadSoundSettings() {
        Resources res = getResources();

        // Each stored flag falls back to a bool resource when its key has never been written.
        boolean playProgressSound = Virtuagym.settings.getBoolean("sound.progress", res.getBoolean(R.bool.setting_play_progress));
        boolean playMotivationSound = Virtuagym.settings.getBoolean("sound.motivation", res.getBoolean(R.bool.setting_play_motivation));
        boolean playCountdownSound = Virtuagym.settings.getBoolean("sound.countdown", res.getBoolean(R.bool.setting_play_countdown));

        mAudioTimerCheckBox.setChecked(playProgressSound);
        mAudioMotivationCheckbox.setChecked(playMotivationSound);
        mAudioCountdownCheckBox.setChecked(playCountdownSound);
    }

    private void loadReminderSettings() {
        // Calling setChecked fires the checkbox's change listener when the state actually changes,
        // so this load can run onCheckedChangedReminderWorkout and schedule or cancel the
        // reminder.
        boolean workoutRemindersEnabled = Virtuagym.settings.getBoolean("usersettings.reminder.workout.enabled", getResources().getBoolean(R.bool.setting_reminder_enabled));
        mRemindersWorkoutEnabled.setChecked(workoutRemindersEnabled);
    }

    final void loadRestPeriods() {
        // Defaults are 0 for the start countdown and -1 for both rest periods; the formatters map
        // these stored values to display text.
        int start = Virtuagym.settings.getInt("countdown.beforestart", 0);
        int betweenExercises = Virtuagym.settings.getInt("restperiod.afterexercise", -1);
        int betweenSets = Virtuagym.settings.getInt("restperiod.betweensets", -1);

        mCountdownAtStart.setText(countdownPicker.formatValue(start));
        mRestBetweenExercises.setText(restPeriodPicker.formatValue(betweenExercises));
        mRestBetweenSets.setText(restPeriodPicker.formatValue(betweenSets));
    }

    private void updateSyncState() {
        // Without a user ID, disableSync dims the row and sets the "syncing" label, which the next
        // line replaces with the plain sync label, so the row looks normal but stays inactive.
        if (!hasUserId()) {
            disableSync();
            mSyncLabel.setText(R.string.settings_label_sync);
        } else {
            enableSync();
        }
    }

    @OnClick(R.id.settings_checkbox_audio_motivation)
    void onClickedSoundMotivation(CheckBox box) {
        // The static flag takes effect at once for the running app, and the stored value persists
        // it.
        Virtuagym.motivationSoundEnabled = box.isChecked();
        Api.settings.putBoolean("sound.motivation", box.isChecked());
    }

    @OnClick(R.id.settings_checkbox_audio_countdown)
    void onClickedCountdown(CheckBox box) {
        Virtuagym.countdownSoundEnabled = box.isChecked();
        Api.settings.putBoolean("sound.countdown", box.isChecked());
    }

    @OnClick(R.id.settings_checkbox_audio_timer)
    void onClickedSoundTimer(CheckBox box) {
        Virtuagym.progressSoundEnabled = box.isChecked();

        Api.settings.putBoolean("sound.progress", box.isChecked());
    }

    @OnClick(R.id.logout_holder)
    void onClickedLogout() {
        // The dialog receives this listener, which gets the fragment, to act when the logout is
        // confirmed.
        SettingsSyncConfirmListener signupDialog = new SettingsSyncConfirmListener(this);

        ConfirmDialog dialog = new ConfirmDialog(getContext(), signupDialog, R.string.dialog_title_logout, R.string.logout_confirmation);
        // Dialog text uses the same accent color as the checkboxes.
        dialog.setTextColor(accentColorProvider.getValue());
        dialog.show();
    }


    @OnClick(R.id.settings_tooltip_checkbox)
    void onClickedTooltipCheckbox(CheckBox box) {
        // Unchecking only stores false; checking also resets the tooltip state, so tooltips can
        // show again.
        Api.settings.putBoolean("profile.tooltip_enalbled", box.isChecked());
        // Reset all
        if (box.isChecked()) {
            Virtuagym.settings.resetTooltips();
        }
    }

    @OnClick(R.id.sync_holder)
    void onClickedSync() {
        // Repeated taps during a sync start nothing; the row is also made unclickable by
        // disableSync.
        if (!syncRunning) {
            disableSync();
            syncService.startSettingsSync();
            syncRunning = true;
        }
    }

    @OnClick({R.id.countdown_holder, R.id.between_sets_holder, R.id.between_exercise_holder})
    void showEditDialog(View holder) {
        // One handler serves three rows, told apart by the clicked view's ID.
        int id = holder.getId();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        PickerDialog dialog = new PickerDialog();
        dialog.setTitle(R.string.pick_duration);

        // The picker works on indexes 0..values.length-1; indexOfValue turns the stored value into
        // the starting index, and the value mapper shows text for each index.
        if (id == R.id.countdown_holder) {
            int value = Virtuagym.settings.getInt("countdown.beforestart", 0);
            dialog.setValueMapper(countdownPicker);
            dialog.setRange(0, countdownPicker.values.length - 1);
            // The countdown row uses its own value table, while the two rest-period rows share
            // restPeriodPicker with different storage keys.
            dialog.setValue(countdownPicker.indexOfValue(value));
        } else if (id == R.id.between_sets_holder) {
            int value = Virtuagym.settings.getInt("restperiod.betweensets", -1);
            dialog.setValueMapper(restPeriodPicker);
            dialog.setRange(0, restPeriodPicker.values.length - 1);
            dialog.setValue(restPeriodPicker.indexOfValue(value));
        } else if (id == R.id.between_exercise_holder) {
            int value = Virtuagym.settings.getInt("restperiod.afterexercise", -1);
            dialog.setValueMapper(restPeriodPicker);
            dialog.setRange(0, restPeriodPicker.values.length - 1);
            dialog.setValue(restPeriodPicker.indexOfValue(value));
        }

        // The OK listener gets the dialog and the row ID, so it can tell which setting the chosen
        // value belongs to; cancel gets a separate listener.
        SettingsPickerClickListener okListener = new SettingsPickerClickListener(this, dialog, id);
        SettingsNoOpClickListener cancelListener = new SettingsNoOpClickListener(this);

        dialog.setPositiveButton(R.string.dialog_button_ok, okListener);
        dialog.setNegativeButton(R.string.dialog_button_cancel, cancelListener);

        // All three rows share the same fragment tag.
        dialog.show(fragmentManager, "restperiod_picker");
    }

    private void loadTooltipSetting() {
        // Defaults to enabled when the key has never been written.
        boolean isTooltipEnabled = Api.settings.getBoolean("profile.tooltip_enalbled", true);
        mTooltipCheckbox.setChecked(isTooltipEnabled);
    }

    /**
     * Shows a time picker for the workout reminder, preset to the stored time.
     */
    @OnClick(R.id.reminders_workout_holder)
    protected void onClickedReminder() {
        // Defaults to 9:00 when no reminder time has been stored.
        int hour = Virtuagym.settings.getInt("usersettings.reminder.workout.hourofday", 9);
        int minute = Virtuagym.settings.getInt("usersettings.reminder.workout.minute", 0);

        TimePickerFragment timePickerFragment = new TimePickerFragment();
        timePickerFragment.hour = hour;
        timePickerFragment.minute = minute;
        // Setting this fragment as target lets the picker reach it; this fragment implements
        // OnTimeSetListener, and onTimeSet handles the chosen time.
        timePickerFragment.setTargetFragment(this, 0);
        timePickerFragment.show(getChildFragmentManager(), "timePicker");
    }

    @OnCheckedChanged(R.id.settings_checkbox_reminder_workout)
    void onCheckedChangedReminderWorkout(boolean isChecked) {
        // The flag is persisted before scheduling, so ReminderManager can read the current state.
        Virtuagym.settings.putBoolean("usersettings.reminder.workout.enabled", isChecked);

        Context context = getActivity().getApplicationContext();

        int hour = Virtuagym.settings.getInt("usersettings.reminder.workout.hourofday", 9);
        int minute = Virtuagym.settings.getInt("usersettings.reminder.workout.minute", 0);
        // The displayed time is refreshed on every toggle, using the stored time or the 9:00
        // default.
        String time = formatTime(hour, minute, DateFormat.is24HourFormat(context));

        mReminderWorkout.setText(time);

        // Checking schedules the reminder from the stored settings; unchecking cancels it.
        if (isChecked) {
            ReminderManager.setReminder(context);
        } else {
            ReminderManager.cancelReminder(context);
        }
    }

    private String formatTime(int hour, int minute, boolean isSystemIn24HourFormat) {
        String formattedTime;

        if (isSystemIn24HourFormat) {
            // Locale.ENGLISH keeps digits ASCII on every device; minutes are zero-padded, so 9 and
            // 5 give "9:05".
            formattedTime = String.format(Locale.ENGLISH, "%d:%02d", hour, minute);
        } else {
            // We need to parse 24 hour to 12 hour manually
            // 12 -> 12 && 13 -> 1
            String amOrPm = hour >= 12 ? "pm" : "am";
            // Example: hour 0 gives 12am, 12 gives 12pm, 13 gives 1pm and 23 gives 11pm.
            hour = hour % 12 == 0 ? 12 : hour % 12;

            formattedTime = String.format(Locale.ENGLISH, "%d:%02d%s", hour, minute, amOrPm);
        }

        return formattedTime;
    }

    private void showVersion() {
        String versionName = "4.6.4";
        // The result is the version string with a "v" prefix.
        String version = String.format("v%s", versionName);

        mVersion.setText(version);
    }

    final void refresh() {
        // Order matters: loadRestPeriods needs the pickers from onCreateView, and updateSyncState
        // runs last so its label wins over earlier text.
        setActionBarTitle();

        loadLoginInfo();
        refreshLastSync();

        loadSoundSettings();
        loadReminderSettings();
        loadRestPeriods();

        updateSyncState();
    }

    @SuppressWarnings("ConstantConditions")
    private void setActionBarTitle() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.settings_title);
    }

    private void loadLoginInfo() {
        String authtype = Api.settings.getAuthType();

        // Only basic-auth and Facebook logins fill the two labels; any other auth type leaves them
        // as they were.
        if ("authtype.basicauth".equals(authtype)) {
            mLoginStatus.setText(R.string.settings_logged_in_basicauth);
            mLoginEmail.setText(Api.settings.getUsername());
        } else if ("authtype.facebook".equals(authtype)) {
            mLoginStatus.setText(R.string.settings_logged_in_facebook);
            mLoginEmail.setText(Api.settings.getString("profile.username"));
        }
    }

}
