/*
 * Fills the two package-visible fields of a MeasurementPresenter, resultManager and accentColor,
 * from providers kept since construction. MeasurementPresenterFactory calls injectMembers right
 * after it creates a presenter, so both fields are set before initialize reads them.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeasurementPresenterMembersInjector implements MembersInjector<MeasurementPresenter> {
  private final Provider<ResultPresenter> resultManagerProvider;
  private final Provider<WeightMeasure> accentColorProvider;

  /**
   * assert only runs with assertions enabled. Otherwise a null provider is only noticed when injectMembers()
   * is called.
   */
  public MeasurementPresenterMembersInjector(Provider<ResultPresenter> resultManagerProvider, Provider<WeightMeasure> accentColorProvider) {
    assert resultManagerProvider != null;
    this.resultManagerProvider = resultManagerProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
  }

  @Override
  public void injectMembers(MeasurementPresenter instance) {
    // A null target is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether presenters share one ResultPresenter or
    // WeightMeasure depends on how those providers are bound.
    instance.resultManager = resultManagerProvider.get();
    instance.accentColor = accentColorProvider.get();
  }

  public static MembersInjector<MeasurementPresenter> create(Provider<ResultPresenter> resultManagerProvider, Provider<WeightMeasure> accentColorProvider) {
    return new MeasurementPresenterMembersInjector(resultManagerProvider, accentColorProvider);
  }
}
