/*
 * Dagger members injector that fills the package-private dependency fields of an already built
 * SettingsModel from four providers. Each injectMembers call asks every provider again, so whether
 * instances are shared depends on the providers' scoping, not on this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceController;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;

import javax.inject.Provider;

public final class SettingsModel_MembersInjector implements MembersInjector<SettingsModel> {
  private final Provider<NeoHealthOneDevice> deviceProvider;
  
  private final Provider<OneDeviceController> controllerProvider;
  
  private final Provider<BluetoothAdapterWrapper> adapterProvider;
  
  private final Provider<ProfileSettings> profileProvider;
  
  public SettingsModel_MembersInjector(Provider<NeoHealthOneDevice> deviceProvider, Provider<OneDeviceController> controllerProvider, Provider<BluetoothAdapterWrapper> adapterProvider, Provider<ProfileSettings> profileProvider) {
    // The asserts run only when Java assertions are enabled; with them off, a null provider is
    // stored and only surfaces as an exception when injectMembers calls it.
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }
  
  @Override
  public void injectMembers(SettingsModel paramSettingsModel) {
    // A null target is rejected with a NullPointerException before any provider is called.
    if (paramSettingsModel == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // Fields are assigned in place, so SettingsModel must keep them non-private and non-final; all
    // four must be set before any getter or startSync runs, since those dereference them.
    paramSettingsModel.device = deviceProvider.get();
    paramSettingsModel.controller = controllerProvider.get();
    paramSettingsModel.adapter = adapterProvider.get();
    paramSettingsModel.profile = profileProvider.get();
  }
  
  public static MembersInjector<SettingsModel> create(Provider<NeoHealthOneDevice> deviceProvider, Provider<OneDeviceController> controllerProvider, Provider<BluetoothAdapterWrapper> adapterProvider, Provider<ProfileSettings> profileProvider) {
    return new SettingsModel_MembersInjector(deviceProvider, controllerProvider, adapterProvider, profileProvider);
  }
}
