/*
 * Shows the settings screen for a connected device and passes each click to a SettingsPresenter,
 * which drives the screen back through the public setter and show methods. The presenter is
 * injected in onCreate, the views are bound in onCreateView, and the presenter is attached in
 * onViewCreated, so both are ready before it is attached. Resume and pause are forwarded to the
 * presenter. onDestroyView clears the view fields, after which the setters that touch views would
 * throw a NullPointerException.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.dialog.BaseDialog;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.height.HeightDialog;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter.SettingsPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;
import velrato.android.virtuagym.ui.MainActivity;

public class SettingsFragmentOne extends Fragment {

    @InjectView(R.id.image) ImageView mImage;
    @InjectView(R.id.device_setting_name) TextView mName;
    @InjectView(R.id.device_setting_target_steps) TextView mTargetSteps;
    @InjectView(R.id.device_setting_header) TextView mHeader;
    @InjectView(R.id.device_setting_gender) TextView mGender;
    @InjectView(R.id.device_setting_birthday) TextView mBirthday;
    @InjectView(R.id.device_setting_height) TextView mHeight;
    @InjectView(R.id.device_sync_now) Button mSyncNow;

    /**
     * Set by the Dagger members injector during onCreate and null until then.
     */
    SettingsPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a new component each time the fragment is created, passing the hosting activity
        // in through ContextHolder, and fills presenter.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.device_settings_neo_health_one, container, false);

        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so the presenter can update them as soon as
        // it is attached.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so any setter below called after this throws until
        // onCreateView binds the views again.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.device_setting_name_container)
    public void onEditDeviceNameClicked() {
        presenter.onEditDeviceNameClicked();
    }

    @OnClick(R.id.device_setting_gender_container)
    public void onEditGenderClicked() {
        presenter.onEditGenderClicked();
    }

    @OnClick(R.id.device_setting_birthday_container)
    public void onEditBirthdayClicked() {
        presenter.onEditBirthdayClicked();
    }

    @OnClick(R.id.device_setting_height_container)
    public void onEditHeightClicked() {
        presenter.onEditHeightClicked();
    }

    @OnClick(R.id.device_setting_target_steps_container)
    public void onEditTargetStepsClicked() {
        presenter.onEditTargetStepsClicked();
    }

    @OnClick(R.id.device_sync_now)
    public void onSyncButtonClicked() {
        presenter.onSyncButtonClicked();
    }

    /**
     * Requires the host activity to be a MainActivity with a support action bar; any other host
     * makes the cast throw a ClassCastException.
     */
    public void setTitle3(String title) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    public void setImage(int drawableId) {
        mImage.setImageResource(drawableId);
    }

    public void setHeaderColor(int color) {
        mHeader.setTextColor(color);
    }

    public void setName(String name) {
        mName.setText(name);
    }

    public void setHeight(String height) {
        mHeight.setText(height);
    }

    public void setBirthday(String birthday) {
        mBirthday.setText(birthday);
    }

    public void setTargetSteps(String steps) {
        mTargetSteps.setText(steps);
    }

    public void setGender(String gender) {
        mGender.setText(gender);
    }

    public void showEditDialog(EditTextDialog editTextDialog) {
        editTextDialog.show();
    }

    /**
     * The caller supplies the enabled background color, while the text is always set to white.
     * disableSyncButton instead takes both colors from fixed resources.
     */
    public void enableSyncButton(int color) {
        mSyncNow.setEnabled(true);

        mSyncNow.setBackgroundColor(color);
        mSyncNow.setTextColor(getResources().getColor(android.R.color.white));
    }

    public void disableSyncButton() {
        mSyncNow.setEnabled(false);

        mSyncNow.setBackgroundColor(getResources().getColor(R.color.button_background_disabled));
        mSyncNow.setTextColor(getResources().getColor(R.color.button_text_disabled));
    }

    public void showAlertDialog(BaseDialog baseAlertDialog) {
        baseAlertDialog.show();
    }

    public void showGenderPicker(GenderPickerDialog genderPickerDialog) {
        genderPickerDialog.show();
    }

    /**
     * Behaves the same as showEditDialog and only shows the given dialog.
     */
    public void showEditDialogAgain(EditTextDialog editTextDialog) {
        editTextDialog.show();
    }

    public void showHeightDialog(HeightDialog heightDialog) {
        heightDialog.show();
    }

    /**
     * Shows the dialog the caller passes in. dismissSyncProgress closes whatever instance it is
     * given, so the caller must pass the same one it showed.
     */
    public void showInfoDialog(SyncProgressDialog progressDialog) {
        progressDialog.show();
    }

    public void dismissSyncProgress(SyncProgressDialog progressDialog) {
        progressDialog.dismiss();
    }
}
