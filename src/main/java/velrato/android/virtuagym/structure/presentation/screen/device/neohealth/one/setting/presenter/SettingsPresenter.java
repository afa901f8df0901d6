/*
 * Drives the band's settings screen: attachView fills the view, and each @Subscribe handler saves
 * one value to SettingsModel, redraws its row and re-evaluates the sync button. The sync button
 * starts the model's sync and shows a progress dialog; StepCount events advance it, an
 * ActivityRecord schedules a restart, and PacketQueueEmptyEvent closes it and opens the progress
 * tracker. Events only arrive between onResume and onPause, and attachView must run first, since
 * every handler uses view.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.widget.Toast;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.presentation.progresstracker.presenter.DatePattern;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.ui.dialog.BaseDialog;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.height.HeightDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.record.ActivityRecord;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.record.StepCount;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.event.DeviceNotFoundEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.DailyTargetChangedEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.DateChangedEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.GenderChangedEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.HeightChangedEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.NameChangedEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.sync.PacketQueueEmptyEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model.SettingsModel;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SettingsFragmentOne;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.Calendar;

/**
 * Manages buttons on the settings screen as well as the settings themselves.
 * The dialog listeners post their results as events on the bus, which are handled here.
 */
public class SettingsPresenter {

    Context context;

    WeightMeasure weightMeasure;

    BodyMeasure bodyMeasure;

    Bus bus;

    SettingsModel model;

    /**
     * Replaced in attachView by a fresh dialog built with the context; that instance is the one
     * shown, hidden and updated afterwards.
     */
    SyncProgressDialog syncProgressDialog;

    DateFormatter dateFormatter;

    /**
     * Set only by attachView; every update method dereferences it, so none may run before the view
     * is attached.
     */
    private SettingsFragmentOne view;

    public void attachView(SettingsFragmentOne view) {
        this.view = view;
        view.setTitle3(view.getString(R.string.device_settings));
        view.setHeaderColor(bodyMeasure.getValue());
        view.setImage(model.getIconResId());

        syncProgressDialog = new SyncProgressDialog(context);
        syncProgressDialog.setColor(weightMeasure.getValue());
        // Cancelling the progress dialog aborts the sync through onSyncAborted.
        syncProgressDialog.setOnCancelListener(new CancelListener(this));
        // Draws every row and the sync button state from the model at once.
        refresh();
    }

    public void onResume() {
        // Registering here and unregistering in onPause means dialog results and band packets
        // arriving while paused do not reach this presenter.
        bus.register(this);
    }

    public void onPause() {
        bus.unregister(this);
    }


    // region LISTENERS //

    @Subscribe
    public void onEditDeviceNameOkClicked(NameChangedEvent event) {
        // Saving precedes redrawing so the row shows the stored value; the sync button is
        // rechecked because the name is one of the setup conditions.
        saveName(event.getName());
        updateName();
        updateSyncButton();
    }

    @Subscribe
    public void onEditDailyTargetDialogOkClicked(DailyTargetChangedEvent event) {
        saveDailyTarget(event.getDailyTarget());
        updateSteps();
        updateSyncButton();
    }

    @Subscribe
    public void onEditGenderOkClicked(GenderChangedEvent genderChangedEvent) {
        saveGender(genderChangedEvent.getGender());
        updateGender();
        updateSyncButton();
    }

    @Subscribe
    public void onEditHeightMetricDialogOkClicked(HeightChangedEvent heightChangedEvent) {
        saveHeight(heightChangedEvent.getHeight());
        updateHeight();
        updateSyncButton();
    }


    @Subscribe
    public void onDateDialogOkClicked(DateChangedEvent dateChangedEvent) {
        saveBirthdate(dateChangedEvent.getDate());
        updateBirthdate();
        updateSyncButton();
    }

    @Subscribe
    public void onNeoHealthOnePacketQueueEmpty(PacketQueueEmptyEvent packetQueueEmpty) {
        // An empty queue is taken as the sync being finished: progress closes, steps is stored as
        // the first selected metric, and the screen switches to the progress tracker. The cast
        // needs the host activity to be MainActivity.
        hideSyncProgress();
        model.saveMetricSelection();
        ((MainActivity) view.getActivity()).switchContent(ProgressTrackerFragment.class, null, false, true);
    }

    @Subscribe
    public void onNeoHealthOnePacketReceived(StepCount stepCount) {
        // Fires for every StepCount posted on the bus, so the dialog follows the packets as they
        // arrive during a sync.
        syncProgressDialog.updateProgress(stepCount.getSteps());
    }

    @Subscribe
    public void onNeoHealthOneDeviceNameSet(ActivityRecord activityRecord) {
        // Any ActivityRecord schedules a restart after 3000 ms; the restart clears hasChanges, so
        // after a name-only pass the full settings path runs next. Each event schedules its own
        // restart.
        long initialDelay = 3000;
        new Handler().postDelayed(new RestartSyncRunnable(this), initialDelay);
    }

    @Subscribe
    public void onNeoHealthOneDeviceNotFound(DeviceNotFoundEvent event) {
        // Treated like a user cancel: the button is re-enabled, progress hidden, and Bluetooth and
        // the command queue reset before the toast.
        onSyncAborted();
        showToast(context.getString(R.string.bluetooth_device_not_in_range));
    }

    // endregion LISTENERS //

    private void refresh() {
        updateName();
        updateSteps();
        updateGender();
        updateHeight();
        updateBirthdate();
        updateSyncButton();
    }

    public void updateName() {
        view.setName(model.getName());
    }

    private void updateSteps() {
        int dailyTarget = model.getDailyTarget();
        String label;
        // Example: a target of 8000 shows the R.string.steps text formatted with 8000; 0 or a
        // negative value shows "-".
        if (dailyTarget > 0) {
            label = view.getString(R.string.steps, dailyTarget);
        } else {
            label = "-";
        }
        view.setTargetSteps(label);
    }

    private void updateGender() {
        // getGender must not return null, or this throws; each Gender supplies its own label
        // resource.
        int labelRes = model.getGender().getLabelRes();
        String labelText = view.getString(labelRes);
        view.setGender(labelText);
    }

    private void updateHeight() {
        // The label comes from Virtuagym.getUserLengthText rather than from this model.
        view.setHeight(Virtuagym.getUserLengthText());
    }

    private void updateBirthdate() {
        Calendar birthdate = model.getBirthdate();
        int age = model.getAge();

        // Birthdate must be non-null; it is formatted with the locale from the current resource
        // configuration.
        String formattedBirthdate = dateFormatter.format(DatePattern._1_01_1970_HYPHENATED,
                Timestamp.ofMillis(birthdate.getTimeInMillis()), context.getResources().getConfiguration().locale);
        // Example: an age of 30 gives the formatted date followed by " (30)".
        String birthdateFormatted = String.format("%s (%s)", formattedBirthdate, age);

        view.setBirthday(birthdateFormatted);
    }

    private void updateSyncButton() {
        // Enabled only when the model reports name, target, age and height all set.
        if (model.isSetupComplete()) {
            enableSync();
        } else {
            disableSync();
        }
    }

    public void onSyncButtonClicked() {
        // The button is disabled first; onSyncAborted and updateSyncButton are the paths that
        // re-enable it.
        disableSync();
        model.startSync();
        showSyncProgress();
    }

    private void enableSync() {
        view.enableSyncButton(weightMeasure.getValue());
    }

    private void disableSync() {
        view.disableSyncButton();
    }

    private void showSyncProgress() {
        view.showInfoDialog(syncProgressDialog);
    }

    private void hideSyncProgress() {
        view.dismissSyncProgress(syncProgressDialog);
    }

    // region EVENT HANDLES //

    public void onEditDeviceNameClicked() {
        showNameDialog();
    }

    public void onEditGenderClicked() {
        showGenderDialog();
    }

    public void onEditBirthdayClicked() {
        showDateDialog();
    }

    public void onEditHeightClicked() {
        showHeightDialog();
    }

    public void onEditTargetStepsClicked() {
        showStepsDialog();
    }

    // endregion EVENT HANDLES //


    // region DIALOGS //

    private void showNameDialog() {
        NameListener listener = new NameListener(this);
        EditTextDialog dialog = new EditTextDialog(context, listener);
        //noinspection ConstantConditions
        dialog.setTitle(view.getString(R.string.device_setting_name_label));
        // Prefilled with the display name, which setName compares against, so confirming unchanged
        // text marks no change.
        dialog.setText(model.getDisplayName());
        dialog.setMaxLength(model.getMaxNameLength());
        dialog.setTextColor(weightMeasure.getValue());
        view.showEditDialog(dialog);
    }

    private void saveName(String name) {
        model.setName(name);
    }

    private void showStepsDialog() {
        //noinspection ConstantConditions
        String title = view.getString(R.string.device_setting_target_steps_label);

        // The same EditTextDialog as the name dialog, but with TargetStepsListener, number input
        // and the target as its text.
        TargetStepsListener listener = new TargetStepsListener(this);
        EditTextDialog dialog = new EditTextDialog(context, listener);
        // Five digits cap the target at 99999 steps.
        dialog.setMaxLength(5);
        dialog.setTitle(title);
        dialog.setHint(title);
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setTextColor(weightMeasure.getValue());

        int dailyTarget = model.getDailyTarget();
        // With no target the field shows "-", which TargetStepsListener cannot parse, so
        // confirming it unchanged saves 0.
        String dailyTargetText = dailyTarget > 0 ? String.valueOf(dailyTarget) : "-";
        dialog.setText(dailyTargetText);

        view.showEditDialogAgain(dialog);
    }

    private void saveDailyTarget(int dailyTarget) {
        model.setDailyTarget(dailyTarget);
    }

    private void showHeightDialog() {
        HeightListener listener = new HeightListener(this);
        HeightDialog dialog = new HeightDialog(context, listener);
        dialog.setTextColor(weightMeasure.getValue());
        view.showHeightDialog(dialog);
    }

    private void showDateDialog() {
        DateListener listener = new DateListener(this);
        BaseDialog dialog = new BaseDialog(context, listener);
        dialog.setDate(model.getBirthdate());
        dialog.setTextColor(weightMeasure.getValue());
        view.showAlertDialog(dialog);
    }

    private void saveBirthdate(Calendar birthdate) {
        model.setBirthdate(birthdate);
    }

    private void showGenderDialog() {
        GenderListener listener = new GenderListener(this);
        GenderPickerDialog dialog = new GenderPickerDialog(context, listener);
        dialog.setGender(model.getGender());
        dialog.setTextColor(weightMeasure.getValue());
        view.showGenderPicker(dialog);
    }

    private void saveGender(Gender gender) {
        model.setGender(gender);
    }

    private void saveHeight(Length height) {
        model.setHeight(height);
    }

    // endregion DIALOGS //

    final void onSyncAborted() {
        // Order: the button is re-enabled and progress hidden before the model removes the polling
        // runnable, turns Bluetooth back off if the app enabled it, and clears the controller
        // queue. Requires a prior startSync.
        enableSync();
        hideSyncProgress();
        model.stopSync();
    }

    private void showToast(String string) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
    }
}
