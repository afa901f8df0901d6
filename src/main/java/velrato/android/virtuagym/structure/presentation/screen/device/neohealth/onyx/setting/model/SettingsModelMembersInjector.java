package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;

/**
 * Fills the two package-private fields of SettingsModel from the providers.
 */
public final class SettingsModelMembersInjector implements b.a_2<SettingsModel> {
  private final c.a.a_2<UserProfile2> userProfileRepositoryProvider;
  private final c.a.a_2<OnyxDevice> deviceModelProvider;

  public SettingsModelMembersInjector(c.a.a_2<UserProfile2> userProfileRepositoryProvider, c.a.a_2<OnyxDevice> deviceModelProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails on the
    // first injection.
    assert userProfileRepositoryProvider != null;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    assert deviceModelProvider != null;
    this.deviceModelProvider = deviceModelProvider;
  }

  @Override
  public void a(SettingsModel instance) {
    // A null instance fails here with an explicit message, not at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settingsRepository = userProfileRepositoryProvider.a();
    instance.deviceModel = deviceModelProvider.a();
  }

  public static b.a_2<SettingsModel> create(c.a.a_2<UserProfile2> userProfileRepositoryProvider, c.a.a_2<OnyxDevice> deviceModelProvider) {
    return new SettingsModelMembersInjector(userProfileRepositoryProvider, deviceModelProvider);
  }
}
