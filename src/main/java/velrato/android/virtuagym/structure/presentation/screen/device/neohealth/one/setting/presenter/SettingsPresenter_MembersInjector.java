/*
 * Dagger members injector that assigns SettingsPresenter's package-private dependency fields from
 * seven providers. Each injectMembers call queries every provider again, so sharing of the bus,
 * model or dialog between presenters depends on the providers' scoping. The private view field is
 * not touched here; attachView sets it.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model.SettingsModel;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SyncProgressDialog;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<SettingsModel> modelProvider;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<WeightMeasure> weightMeasureProvider;
  
  private final Provider<BodyMeasure> bodyMeasureProvider;
  
  private final Provider<Bus> busProvider;
  
  private final Provider<SyncProgressDialog> syncProgressDialogProvider;
  
  private final Provider<DateFormatter> dateFormatterProvider;
  
  public SettingsPresenter_MembersInjector(Provider<SettingsModel> modelProvider, Provider<Context> contextProvider, Provider<WeightMeasure> weightMeasureProvider, Provider<BodyMeasure> bodyMeasureProvider, Provider<Bus> busProvider, Provider<SyncProgressDialog> syncProgressDialogProvider, Provider<DateFormatter> dateFormatterProvider) {
    // Asserts take effect only with assertions enabled; without them a null provider is stored
    // silently and only fails when injectMembers calls it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert weightMeasureProvider != null;
    this.weightMeasureProvider = weightMeasureProvider;
    assert bodyMeasureProvider != null;
    this.bodyMeasureProvider = bodyMeasureProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert syncProgressDialogProvider != null;
    this.syncProgressDialogProvider = syncProgressDialogProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }
  
  @Override
  public void injectMembers(SettingsPresenter paramSettingsPresenter) {
    // Rejects a null presenter with a NullPointerException before any provider is consulted.
    if (paramSettingsPresenter == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // Assigning the fields directly requires them to stay non-private and non-final in
    // SettingsPresenter.
    paramSettingsPresenter.model = modelProvider.get();
    // Context is injected rather than taken from the view; SettingsPresenter builds dialogs and
    // toasts with it.
    paramSettingsPresenter.context = contextProvider.get();
    paramSettingsPresenter.weightMeasure = weightMeasureProvider.get();
    paramSettingsPresenter.bodyMeasure = bodyMeasureProvider.get();
    paramSettingsPresenter.bus = busProvider.get();
    // attachView later replaces this injected dialog, so the provided instance is only held until
    // then.
    paramSettingsPresenter.syncProgressDialog = syncProgressDialogProvider.get();
    paramSettingsPresenter.dateFormatter = dateFormatterProvider.get();
  }
  
  public static MembersInjector<SettingsPresenter> create(Provider<SettingsModel> modelProvider, Provider<Context> contextProvider, Provider<WeightMeasure> weightMeasureProvider, Provider<BodyMeasure> bodyMeasureProvider, Provider<Bus> busProvider, Provider<SyncProgressDialog> syncProgressDialogProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new SettingsPresenter_MembersInjector(modelProvider, contextProvider, weightMeasureProvider, bodyMeasureProvider, busProvider, syncProgressDialogProvider, dateFormatterProvider);
  }
}
