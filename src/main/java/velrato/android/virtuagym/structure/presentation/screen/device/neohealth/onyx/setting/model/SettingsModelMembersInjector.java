/*
 * Fills SettingsModel's two package-private fields from providers: userProfile from a
 * ProfileSettings provider and deviceModel from an OnyxDevice provider. SettingsModelFactory calls
 * injectMembers right after construction. Each call asks both providers again, so the model gets
 * whatever instances their bindings yield.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsModelMembersInjector implements MembersInjector<SettingsModel> {
  private final Provider<ProfileSettings> userProfileProvider;
  private final Provider<OnyxDevice> deviceModelProvider;

  public SettingsModelMembersInjector(Provider<ProfileSettings> userProfileProvider, Provider<OnyxDevice> deviceModelProvider) {
    // These asserts only check when JVM assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException inside injectMembers.
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert deviceModelProvider != null;
    this.deviceModelProvider = deviceModelProvider;
  }

  @Override
  public void injectMembers(SettingsModel instance) {
    // A null target fails at once with an explicit message, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProfile = userProfileProvider.get();
    instance.deviceModel = deviceModelProvider.get();
  }

  public static MembersInjector<SettingsModel> create(Provider<ProfileSettings> userProfileProvider, Provider<OnyxDevice> deviceModelProvider) {
    return new SettingsModelMembersInjector(userProfileProvider, deviceModelProvider);
  }
}
