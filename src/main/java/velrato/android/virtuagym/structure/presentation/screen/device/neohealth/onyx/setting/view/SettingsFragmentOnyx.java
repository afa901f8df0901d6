/*
 * Displays the Onyx scale's user settings (gender, birthday, height, activity level) and a measure
 * button, acting as the passive view for SettingsPresenter. Dagger fills presenter in onCreate,
 * ButterKnife binds views in onCreateView, and onViewCreated attaches this view to the presenter.
 * Presenter calls that touch views therefore belong between attachView and onDestroyView. Row taps
 * go straight to the presenter, which answers by calling the setters and show methods here. The
 * presenter's bus is registered only while the fragment is resumed.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter.SettingsPresenter;
import velrato.android.virtuagym.ui.MainActivity;

public class SettingsFragmentOnyx extends Fragment {

    /**
     * Package-private so the members injector can assign it; it stays null until onCreate runs
     * injection.
     */
    SettingsPresenter presenter;

    @InjectView(R.id.image) ImageView mImage;
    @InjectView(R.id.device_setting_header) TextView mHeader;
    @InjectView(R.id.device_setting_gender_container) View mGenderContainer;
    @InjectView(R.id.device_setting_gender) TextView mGender;
    @InjectView(R.id.device_setting_birthday_container) View mBirthdayContainer;
    @InjectView(R.id.device_setting_birthday) TextView mBirthday;
    @InjectView(R.id.device_setting_height_container) View mHeightContainer;
    @InjectView(R.id.device_setting_height) TextView mHeight;
    @InjectView(R.id.device_setting_activity_level_container) View mLevelContainer;
    @InjectView(R.id.device_setting_activity_level) TextView mLevel;
    @InjectView(R.id.device_measure_now) Button mMeasureNow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a new AppComponent for each fragment, using the host activity as context, and
        // injects presenter. This must run before onViewCreated dereferences presenter.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_settings_neo_health_onyx, container, false);
        // Binding here fills every view field before onViewCreated attaches the presenter, so the
        // presenter's first setter calls find the views in place.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregisterBus in onPause, which limits bus registration to the period when
        // this screen is resumed.
        presenter.registerBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unregisterBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so the setters and button methods must not be called after this
        // point.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.device_setting_gender_container) public void onDeviceSettingsGenderClicked() {
        presenter.onGenderClicked();
    }

    @OnClick(R.id.device_setting_birthday_container) public void onDeviceSettingsBirthDayClicked() {
        presenter.onBirthdayClicked();
    }

    @OnClick(R.id.device_setting_height_container) public void onDeviceSettingsHeightClicked() {
        presenter.onHeightClicked();
    }

    @OnClick(R.id.device_setting_activity_level_container) public void onDeviceSettingsActivityLevelClicked() {
        presenter.onActivityLevelClicked();
    }

    @OnClick(R.id.device_measure_now) public void onMeasureNowClicked() {
        // Delegates to presenter.closeView. The move to the measure screen happens only through
        // openMeasureScreen.
        presenter.closeView();
    }

    /**
     * Requires the host activity to be MainActivity with a support action bar; any other host
     * fails the cast.
     */
    public void setActionBarTitle(String title) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    public void setImage(int resId) {
        mImage.setImageResource(resId);
    }

    public void setBirthday(String birthday) {
        mBirthday.setText(birthday);
    }

    public void setGender(String gender) {
        mGender.setText(gender);
    }

    public void setHeight(String height) {
        mHeight.setText(height);
    }

    public void setActivityLevel(String activityLevel) {
        mLevel.setText(activityLevel);
    }

    public void setHeaderColor(int color) {
        mHeader.setTextColor(color);
    }

    /**
     * Each show method only calls show on a dialog the caller has already built and configured;
     * none keeps a reference to it.
     */
    public void showDialog(BaseDialog dialog) {
        dialog.show();
    }

    public void showCommonDialog(GenderPickerDialog dialog) {
        dialog.show();
    }

    public void showHeightDialog(final HeightDialog dialog) {
        dialog.show();
    }

    public void showActivityLevelPicker(ActivityLevelPicker picker) {
        picker.show();
    }

    /**
     * Enables the button and tints it. MULTIPLY scales the background's existing colours by color,
     * so a light background takes on the given tint. disableMeasureButton sets the same three
     * properties the other way.
     */
    public void setMeasureButtonColor(int color) {
        mMeasureNow.setEnabled(true);
        mMeasureNow.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        mMeasureNow.setTextColor(getResources().getColor(android.R.color.white));
    }

    public void disableMeasureButton() {
        mMeasureNow.setEnabled(false);
        mMeasureNow.getBackground().setColorFilter(getResources().getColor(R.color.button_background_disabled), PorterDuff.Mode.MULTIPLY);
        mMeasureNow.setTextColor(getResources().getColor(R.color.button_text_disabled));
    }

    /**
     * Replaces the content container with a new MeasureFragment and records the transaction on the
     * back stack under the class's simple name, so Back returns to this settings screen.
     */
    public void openMeasureScreen() {
        MeasureFragment fragment = new MeasureFragment();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .replace(R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }
}
