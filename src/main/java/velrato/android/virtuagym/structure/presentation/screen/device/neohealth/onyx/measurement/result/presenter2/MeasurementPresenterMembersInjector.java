package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter2;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.ResultPresenter;

/**
 * Sets the package-visible fields of MeasurementPresenter. Each call takes a new value from each
 * provider.
 */
public final class MeasurementPresenterMembersInjector implements b.a_2<MeasurementPresenter> {
  private final c.a.a_2<ResultPresenter> resultManagerProvider;
  private final c.a.a_2<WeightMeasure> colorSchemeProvider;

  /**
   * assert only runs with assertions enabled. Otherwise a null provider is only noticed when a()
   * is called.
   */
  public MeasurementPresenterMembersInjector(c.a.a_2<ResultPresenter> resultManagerProvider, c.a.a_2<WeightMeasure> colorSchemeProvider) {
    assert resultManagerProvider != null;
    this.resultManagerProvider = resultManagerProvider;
    assert colorSchemeProvider != null;
    this.colorSchemeProvider = colorSchemeProvider;
  }

  @Override
  public void a(MeasurementPresenter instance) {
    // Fails fast with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resultManager = resultManagerProvider.a();
    instance.colorScheme = colorSchemeProvider.a();
  }

  public static b.a_2<MeasurementPresenter> create(c.a.a_2<ResultPresenter> resultManagerProvider, c.a.a_2<WeightMeasure> colorSchemeProvider) {
    return new MeasurementPresenterMembersInjector(resultManagerProvider, colorSchemeProvider);
  }
}
