/*
 * Binds the Onyx settings fragment's fields to views in its inflated layout, and wires the four
 * setting rows and the measure button to listeners that call back into the fragment.
 * ButterKnife.inject and ButterKnife.reset in the fragment dispatch to inject and reset here.
 * inject looks up each view by id through the finder, which throws when a required view is missing
 * and names the field and method from the description string. reset clears the same eleven fields
 * after the fragment's view is destroyed.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class SettingsFragmentOnyx$$ViewInjector<T extends SettingsFragmentOnyx> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the field's declared type, here ImageView. It fails with
    // the same description if the layout holds a different kind of view under that id.
    target.mImage = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
    target.mHeader = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_header, "field 'mHeader'"), R.id.device_setting_header, "field 'mHeader'");
    // Container rows are plain View fields, so no cast is needed. The shared local view is reused
    // so the listener goes onto the same object just stored in the field.
    view = (View) finder.findRequiredView(source, R.id.device_setting_gender_container, "field 'mGenderContainer' and method 'onDeviceSettingsGenderClicked'");
    target.mGenderContainer = view;
    view.setOnClickListener(new GenderClickListener(this, target));
    target.mGender = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_gender, "field 'mGender'"), R.id.device_setting_gender, "field 'mGender'");
    view = (View) finder.findRequiredView(source, R.id.device_setting_birthday_container, "field 'mBirthdayContainer' and method 'onDeviceSettingsBirthDayClicked'");
    target.mBirthdayContainer = view;
    view.setOnClickListener(new BirthdayClickListener(this, target));
    target.mBirthday = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_birthday, "field 'mBirthday'"), R.id.device_setting_birthday, "field 'mBirthday'");
    view = (View) finder.findRequiredView(source, R.id.device_setting_height_container, "field 'mHeightContainer' and method 'onDeviceSettingsHeightClicked'");
    target.mHeightContainer = view;
    view.setOnClickListener(new HeightClickListener(this, target));
    target.mHeight = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_height, "field 'mHeight'"), R.id.device_setting_height, "field 'mHeight'");
    view = (View) finder.findRequiredView(source, R.id.device_setting_activity_level_container, "field 'mLevelContainer' and method 'onDeviceSettingsActivityLevelClicked'");
    target.mLevelContainer = view;
    view.setOnClickListener(new ActivityLevelClickListener(this, target));
    target.mLevel = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_activity_level, "field 'mLevel'"), R.id.device_setting_activity_level, "field 'mLevel'");
    view = (View) finder.findRequiredView(source, R.id.device_measure_now, "field 'mMeasureNow' and method 'onMeasureNowClicked'");
    // The measure button is both cast to Button and given a listener, so this one lookup serves
    // both the field and the click wiring.
    target.mMeasureNow = finder.castView(view, R.id.device_measure_now, "field 'mMeasureNow'");
    view.setOnClickListener(new MeasureNowClickListener(this, target));
  }

  /**
   * Only nulls the fields; the click listeners set in inject are not removed from the views here.
   */
  @Override public void reset(T target) {
    target.mImage = null;
    target.mHeader = null;
    target.mGenderContainer = null;
    target.mGender = null;
    target.mBirthdayContainer = null;
    target.mBirthday = null;
    target.mHeightContainer = null;
    target.mHeight = null;
    target.mLevelContainer = null;
    target.mLevel = null;
    target.mMeasureNow = null;
  }
}
