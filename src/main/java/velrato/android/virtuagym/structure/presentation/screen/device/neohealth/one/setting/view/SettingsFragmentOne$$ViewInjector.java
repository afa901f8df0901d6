/*
 * Binds the settings layout's views and click handlers onto a SettingsFragmentOne and later clears
 * those bindings. The fragment's ButterKnife.inject call runs inject once its view exists, and
 * ButterKnife.reset runs reset when that view is destroyed. The view fields are therefore non-null
 * only between those two calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class SettingsFragmentOne$$ViewInjector<T extends SettingsFragmentOne> implements ButterKnife.Injector<T> {
  /**
   * Each lookup throws if the id is absent from source, and the message names the field or method.
   * A layout missing any of these ids therefore fails here rather than later with a null field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mImage = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
    target.mName = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_name, "field 'mName'"), R.id.device_setting_name, "field 'mName'");
    target.mTargetSteps = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_target_steps, "field 'mTargetSteps'"), R.id.device_setting_target_steps, "field 'mTargetSteps'");
    target.mHeader = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_header, "field 'mHeader'"), R.id.device_setting_header, "field 'mHeader'");
    target.mGender = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_gender, "field 'mGender'"), R.id.device_setting_gender, "field 'mGender'");
    target.mBirthday = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_birthday, "field 'mBirthday'"), R.id.device_setting_birthday, "field 'mBirthday'");
    target.mHeight = finder.castView((View) finder.findRequiredView(source, R.id.device_setting_height, "field 'mHeight'"), R.id.device_setting_height, "field 'mHeight'");
    // The sync button is looked up once and used twice: it is cast into the mSyncNow field and
    // given the listener that calls onSyncButtonClicked.
    View view = finder.findRequiredView(source, R.id.device_sync_now, "field 'mSyncNow' and method 'onSyncButtonClicked'");
    target.mSyncNow = finder.castView(view, R.id.device_sync_now, "field 'mSyncNow'");
    view.setOnClickListener(new SyncClickListener(this, target));
    // The five container rows get only listeners and no field. The local view variable is reused
    // for each row, and each pair of lines is independent of the others.
    view = finder.findRequiredView(source, R.id.device_setting_name_container, "method 'onEditDeviceNameClicked'");
    view.setOnClickListener(new DeviceNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.device_setting_gender_container, "method 'onEditGenderClicked'");
    view.setOnClickListener(new GenderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.device_setting_birthday_container, "method 'onEditBirthdayClicked'");
    view.setOnClickListener(new BirthdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.device_setting_height_container, "method 'onEditHeightClicked'");
    view.setOnClickListener(new HeightClickListener(this, target));
    view = finder.findRequiredView(source, R.id.device_setting_target_steps_container, "method 'onEditTargetStepsClicked'");
    view.setOnClickListener(new TargetStepsClickListener(this, target));
  }

  /**
   * Clears only the eight view fields; the listeners set by inject are left on their views.
   */
  @Override public void reset(T target) {
    target.mImage = null;
    target.mName = null;
    target.mTargetSteps = null;
    target.mHeader = null;
    target.mGender = null;
    target.mBirthday = null;
    target.mHeight = null;
    target.mSyncNow = null;
  }
}
