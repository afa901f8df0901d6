/*
 * Binds the Settings fragment's views and click handlers for ButterKnife. inject looks up each
 * required view under source by its resource ID, casts it into the matching field of the target
 * fragment, and attaches listener objects to the clickable rows and checkboxes. reset clears those
 * fields again. Settings calls ButterKnife.inject in onCreateView, which reaches inject with the
 * inflated layout as source, and calls ButterKnife.reset in onDestroyView, which reaches reset.
 * The quoted descriptions only label a binding in error messages; the assignments name the fields
 * of Settings directly, so renaming a field there breaks compilation here.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * castView is generic in its return type, so each field assignment is an unchecked cast that this
 * annotation silences.
 */
@SuppressWarnings("unchecked")
public class Settings$$ViewInjector<T extends Settings> implements ButterKnife.Injector<T> {
  /**
   * Every step reuses the one local view. findRequiredView throws, citing the description, when
   * the ID is absent under source. castView throws when the view does not fit the field's type. A
   * layout missing any of these IDs therefore stops injection at that step, with the earlier
   * fields already assigned.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.settings_header_audio, "field 'mAudioHeader'");
    target.mAudioHeader = finder.castView(view, R.id.settings_header_audio, "field 'mAudioHeader'");
    // For clickable checkboxes, one lookup serves both the field and the listener, which is why
    // the description names a field and a method.
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox' and method 'onClickedSoundTimer'");
    target.mAudioTimerCheckBox = finder.castView(view, R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox'");
    // The description names onClickedSoundTimer as the handler this listener stands for; the
    // listener receives this injector, the fragment and the finder.
    view.setOnClickListener(
      new SettingsSoundTimerClickListener(this, target, finder)
    );
    // Same field-plus-click pattern as the timer checkbox, with onClickedCountdown named as the
    // handler.
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox' and method 'onClickedCountdown'");
    target.mAudioCountdownCheckBox = finder.castView(view, R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox'");
    view.setOnClickListener(
      new SettingsCountdownClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox' and method 'onClickedSoundMotivation'");
    target.mAudioMotivationCheckbox = finder.castView(view, R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox'");
    view.setOnClickListener(
      new SettingsSoundMotivationClickListener(this, target, finder)
    );
    // Plain headers and value labels, such as this one, get a field but no listener.
    view = finder.findRequiredView(source, R.id.settings_header_reminders, "field 'mRemindersHeader'");
    target.mRemindersHeader = finder.castView(view, R.id.settings_header_reminders, "field 'mRemindersHeader'");
    view = finder.findRequiredView(source, R.id.settings_reminder_workout_value, "field 'mReminderWorkout'");
    target.mReminderWorkout = finder.castView(view, R.id.settings_reminder_workout_value, "field 'mReminderWorkout'");
    view = finder.findRequiredView(source, R.id.settings_checkbox_reminder_workout, "field 'mRemindersWorkoutEnabled' and method 'onCheckedChangedReminderWorkout'");
    // The next listener is attached through a CompoundButton cast because
    // setOnCheckedChangeListener exists only on that type; the listener stands for
    // onCheckedChangedReminderWorkout, not a click handler.
    target.mRemindersWorkoutEnabled = finder.castView(view, R.id.settings_checkbox_reminder_workout, "field 'mRemindersWorkoutEnabled'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new SettingsReminderWorkoutListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
    target.mRestPeriodHeader = finder.castView(view, R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
    // These three value labels receive the formatted countdown and rest-period texts from
    // Settings.loadRestPeriods.
    view = finder.findRequiredView(source, R.id.at_start_value, "field 'mCountdownAtStart'");
    target.mCountdownAtStart = finder.castView(view, R.id.at_start_value, "field 'mCountdownAtStart'");
    view = finder.findRequiredView(source, R.id.between_sets_value, "field 'mRestBetweenSets'");
    target.mRestBetweenSets = finder.castView(view, R.id.between_sets_value, "field 'mRestBetweenSets'");
    view = finder.findRequiredView(source, R.id.between_exercises_value, "field 'mRestBetweenExercises'");
    target.mRestBetweenExercises = finder.castView(view, R.id.between_exercises_value, "field 'mRestBetweenExercises'");
    view = finder.findRequiredView(source, R.id.tooltip_header, "field 'mTooltipHeader'");
    target.mTooltipHeader = finder.castView(view, R.id.tooltip_header, "field 'mTooltipHeader'");
    view = finder.findRequiredView(source, R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox' and method 'onClickedTooltipCheckbox'");
    target.mTooltipCheckbox = finder.castView(view, R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox'");
    view.setOnClickListener(
      new SettingsTooltipClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.settings_header_about, "field 'mAboutHeader'");
    target.mAboutHeader = finder.castView(view, R.id.settings_header_about, "field 'mAboutHeader'");
    view = finder.findRequiredView(source, R.id.settings_version_value, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.settings_version_value, "field 'mVersion'");
    view = finder.findRequiredView(source, R.id.settings_header_account, "field 'mAccountHeader'");
    target.mAccountHeader = finder.castView(view, R.id.settings_header_account, "field 'mAccountHeader'");
    view = finder.findRequiredView(source, R.id.settings_login_status_value, "field 'mLoginStatus'");
    target.mLoginStatus = finder.castView(view, R.id.settings_login_status_value, "field 'mLoginStatus'");
    view = finder.findRequiredView(source, R.id.settings_login_email_value, "field 'mLoginEmail'");
    target.mLoginEmail = finder.castView(view, R.id.settings_login_email_value, "field 'mLoginEmail'");
    // sync_holder is both a field, which Settings dims and makes unclickable during a sync, and
    // the click target for onClickedSync.
    view = finder.findRequiredView(source, R.id.sync_holder, "field 'mSyncHolder' and method 'onClickedSync'");
    target.mSyncHolder = finder.castView(view, R.id.sync_holder, "field 'mSyncHolder'");
    // Unlike the checkbox listeners, this one is built without the finder.
    view.setOnClickListener(
      new SettingsSyncClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.settings_label_sync, "field 'mSyncLabel'");
    target.mSyncLabel = finder.castView(view, R.id.settings_label_sync, "field 'mSyncLabel'");
    view = finder.findRequiredView(source, R.id.settings_last_sync_value, "field 'mLastSync'");
    target.mLastSync = finder.castView(view, R.id.settings_last_sync_value, "field 'mLastSync'");
    // logout_holder and the four holders after it have no field, only a click binding, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.logout_holder, "method 'onClickedLogout'");
    view.setOnClickListener(
      new SettingsLogoutClickListener(this, target)
    );
    // The three rest-period rows all map to showEditDialog, which tells them apart by the clicked
    // view's ID, and each row gets a listener of its own class.
    view = finder.findRequiredView(source, R.id.countdown_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new SettingsProfileEditClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.between_sets_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new SettingsPreferenceEditClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.between_exercise_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new SettingsEditDialogClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.reminders_workout_holder, "method 'onClickedReminder'");
    view.setOnClickListener(
      new SettingsReminderClickListener(this, target)
    );
  }

  /**
   * Nulls exactly the 21 fields that inject assigns, in the same order; the listeners attached to
   * the views are left in place.
   */
  @Override public void reset(T target) {
    target.mAudioHeader = null;
    target.mAudioTimerCheckBox = null;
    target.mAudioCountdownCheckBox = null;
    target.mAudioMotivationCheckbox = null;
    target.mRemindersHeader = null;
    target.mReminderWorkout = null;
    target.mRemindersWorkoutEnabled = null;
    target.mRestPeriodHeader = null;
    target.mCountdownAtStart = null;
    target.mRestBetweenSets = null;
    target.mRestBetweenExercises = null;
    target.mTooltipHeader = null;
    target.mTooltipCheckbox = null;
    target.mAboutHeader = null;
    target.mVersion = null;
    target.mAccountHeader = null;
    target.mLoginStatus = null;
    target.mLoginEmail = null;
    target.mSyncHolder = null;
    target.mSyncLabel = null;
    target.mLastSync = null;
  }
}
