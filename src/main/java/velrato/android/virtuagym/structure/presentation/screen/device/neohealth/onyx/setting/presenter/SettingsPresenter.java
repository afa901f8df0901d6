/*
 * Drives the Onyx device settings screen. It fills SettingsFragmentOnyx with the current gender,
 * birth date, height and activity level, opens a picker dialog when a field is clicked, and
 * applies the value the dialog sends back. Each picker's listener posts a change event on the
 * shared Otto bus, and the matching @Subscribe handler writes it into SettingsModel, redraws that
 * field and re-checks the measure button. The fields must be injected and attachView called before
 * any click or event, and registerBus must have run for events to arrive.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DatePattern;
import velrato.android.common.ui.dialog.BaseDialog;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.height.HeightDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.DateChangedEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.GenderChangedEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog.HeightChangedEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.event.ActivityLevelEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.SettingsModel;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view.ActivityLevelPicker;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view.SettingsFragmentOnyx;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class SettingsPresenter {

    Bus bus;

    SettingsModel model;

    /**
     * Its getValue() is used only as the header colour in attachView.
     */
    BodyMeasure gradientEndColor;

    /**
     * Its getValue() colours the text of every picker and the enabled measure button.
     */
    WeightMeasure accentColor;

    /**
     * Injected, but attachView replaces it with the view's activity, which then backs every dialog
     * and string lookup here.
     */
    Context context;

    DateFormatter dateFormatter;

    /**
     * Set only in attachView, which must run before any other method that touches the view.
     */
    private SettingsFragmentOnyx view;

    /**
     * The context is taken from the view first because refreshAllFields, at the end, resolves
     * strings through it. The icon comes from a fresh OnyxDevice, not from the device held by the
     * model.
     */
    public void attachView(SettingsFragmentOnyx view) {
        this.view = view;
        context = this.view.getActivity();

        this.view.setActionBarTitle(this.view.getString(R.string.device_settings));
        this.view.setHeaderColor(gradientEndColor.getValue());
        this.view.setImage(new OnyxDevice().getDetailIconResId());

        refreshAllFields();
    }

    public void registerBus() {
        bus.register(this);
    }

    public void unregisterBus() {
        bus.unregister(this);
    }

    /**
     * Every handler keeps the same order: write the value into the model, redraw that one field,
     * then re-evaluate the measure button, since the change can make the model complete or
     * incomplete.
     */
    @Subscribe
    public void onEditGenderOkClicked(GenderChangedEvent event) {
        setGender(event.getGender());

        updateGenderText();
        updateSaveButton();
    }

    @Subscribe
    public void onDateDialogOkClicked(DateChangedEvent event) {
        setBirthday(event.getDate());

        updateBirthdayText();
        updateSaveButton();
    }

    @Subscribe
    public void onEditHeightMetricDialogOkClicked(HeightChangedEvent event) {
        setHeight(event.getHeight());

        updateHeightText();
        updateSaveButton();
    }

    /**
     * A null level from the picker is stored as is. updateActivityLevelText then shows "-" and
     * isComplete returns false, so the measure button is disabled.
     */
    @Subscribe
    public void onEditActivityLevelDialogOkClicked(ActivityLevelEvent event) {
        setActivityLevel(event.getActivityLevel());

        updateActivityLevelText();
        updateSaveButton();
    }

    /**
     * Called once from attachView. The button state goes last, so it matches the model as
     * displayed.
     */
    private void refreshAllFields() {
        updateBirthdayText();
        updateGenderText();
        updateHeightText();
        updateActivityLevelText();
        updateSaveButton();
    }

    /**
     * Runs after every change. When the model is complete, the measure button gets accentColor's
     * accent colour; otherwise the button is disabled.
     */
    private void updateSaveButton() {
        if (model.isComplete()) {
            showSaveEnabled();
        } else {
            hideSaveButton();
        }
    }

    private void showSaveEnabled() {
        view.setMeasureButtonColor(accentColor.getValue());
    }

    private void hideSaveButton() {
        view.disableMeasureButton();
    }

    /**
     * For example, LEVEL_THREE shows the text of R.string.activity_level_3, and a missing level
     * shows "-".
     */
    private void updateActivityLevelText() {
        ActivityLevel level = model.getActivityLevel();
        String s = level != null ? context.getString(level.getLabelResId()) : "-";
        view.setActivityLevel(s);
    }

    private void updateHeightText() {
        // Takes the height text from Virtuagym.getUserLengthText, not from the model.
        view.setHeight(Virtuagym.getUserLengthText());
    }

    // Shows the birth date followed by the age in parentheses
    private void updateBirthdayText() {
        // The model's birth date must be non-null, as its millis are read directly.
        Calendar calendar = model.getBirthday();
        // The date is formatted with DatePattern._1_01_1970_HYPHENATED in the configuration's
        // locale, and the parenthesised value is model.getHeight(). For example, a getHeight() of
        // 34 ends the text with " (34)".
        String s = String.format("%s (%s)",
                dateFormatter.format(
                        DatePattern._1_01_1970_HYPHENATED,
                        new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS),
                        context.getResources().getConfiguration().locale
                ),
                model.getHeight()
        );
        view.setBirthday(s);
    }

    private void updateGenderText() {
        // The profile's gender must be non-null, since its label resource is read directly and
        // resolved through the view.
        String string = view.getString(model.getGender().getLabelRes());
        view.setGender(string);
    }

    public void onHeightClicked() {
        showHeightPicker();
    }

    public void onBirthdayClicked() {
        showBirthdayPicker();
    }

    public void onGenderClicked() {
        showGenderPicker();
    }

    public void onActivityLevelClicked() {
        showActivityLevelPicker();
    }

    private void showGenderPicker() {
        // Preselects the model's current gender before handing the dialog to
        // view.showCommonDialog.
        GenderPickerDialog genderPicker = new GenderPickerDialog(context, new GenderDialogListener(this));
        genderPicker.setGender(model.getGender());
        genderPicker.setTextColor(accentColor.getValue());
        view.showCommonDialog(genderPicker);
    }

    private void showBirthdayPicker() {
        // The initial date comes from Virtuagym.settings.getBirthdate(), not from the model, while
        // the chosen date reaches the model through DateDialogListener.
        Calendar calendar = Virtuagym.settings.getBirthdate();
        DateDialogListener listener = new DateDialogListener(this);
        BaseDialog dialog = new BaseDialog(context, listener);
        dialog.setDate(calendar);
        dialog.setTextColor(accentColor.getValue());
        view.showDialog(dialog);
    }

    private void showHeightPicker() {
        // Only the text colour is set on this dialog; it is given no current height.
        HeightDialog heightDialog = new HeightDialog(context, new HeightDialogListener(this));
        heightDialog.setTextColor(accentColor.getValue());
        view.showHeightDialog(heightDialog);
    }

    private void showActivityLevelPicker() {
        ActivityLevelDialogListener listener = new ActivityLevelDialogListener(this);
        ActivityLevelPicker picker = new ActivityLevelPicker(context, listener);
        picker.setTextColor(accentColor.getValue());
        // The model's level may be null here when no daily target has been set yet.
        picker.setSelectedLevel(model.getActivityLevel());
        view.showActivityLevelPicker(picker);
    }

    private void setGender(Gender gender) {
        model.setGender(gender);
    }

    private void setBirthday(Calendar calendar) {
        model.setBirthday(calendar);
    }

    private void setHeight(Length length) {
        model.setHeight(length);
    }

    private void setActivityLevel(ActivityLevel activityLevel) {
        model.setActivityLevel(activityLevel);
    }

    public void closeView() {
        // Only asks the view to open the measure screen; the model is neither read nor written
        // here.
        view.openMeasureScreen();
    }
}
