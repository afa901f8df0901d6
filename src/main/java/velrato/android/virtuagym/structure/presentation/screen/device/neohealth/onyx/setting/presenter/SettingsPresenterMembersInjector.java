/*
 * Fills SettingsPresenter's six package-private fields from providers: the model, the Otto bus,
 * the two colour measures, the context and the date formatter. SettingsPresenterFactory calls
 * injectMembers right after construction. The view is not among them; it only arrives through
 * attachView. Each injection asks every provider again, so sharing depends on how each binding is
 * scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

import android.content.Context;

import com.squareup.otto.Bus;
import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.SettingsModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<SettingsModel> modelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<BodyMeasure> gradientEndColorProvider;
  private final Provider<WeightMeasure> accentColorProvider;
  private final Provider<Context> contextProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public SettingsPresenterMembersInjector(Provider<SettingsModel> modelProvider, Provider<Bus> busProvider, Provider<BodyMeasure> gradientEndColorProvider, Provider<WeightMeasure> accentColorProvider, Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider) {
    // These asserts only check when JVM assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException inside injectMembers.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gradientEndColorProvider != null;
    this.gradientEndColorProvider = gradientEndColorProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order. The context injected here is later replaced by the
    // view's activity in attachView, so it is only used by code that runs before that call.
    instance.model = modelProvider.get();
    instance.bus = busProvider.get();
    instance.gradientEndColor = gradientEndColorProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.context = contextProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  public static MembersInjector<SettingsPresenter> create(Provider<SettingsModel> modelProvider, Provider<Bus> busProvider, Provider<BodyMeasure> gradientEndColorProvider, Provider<WeightMeasure> accentColorProvider, Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new SettingsPresenterMembersInjector(modelProvider, busProvider, gradientEndColorProvider, accentColorProvider, contextProvider, dateFormatterProvider);
  }
}
