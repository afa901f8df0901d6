package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;

public final class ProgressCountsPresenterInjector implements b.a_2<ProgressCountsPresenter> {
  private final c.a.a_2<WeightMeasure> metricCountProvider;
  private final c.a.a_2<HeightMeasure> selectedCountProvider;
  private final c.a.a_2<BodyMeasure> totalCountProvider;

  /**
   * The asserts only check the arguments when assertions are enabled; otherwise null arguments are
   * stored as given.
   */
  public ProgressCountsPresenterInjector(c.a.a_2<WeightMeasure> metricCountProvider, c.a.a_2<HeightMeasure> selectedCountProvider, c.a.a_2<BodyMeasure> totalCountProvider) {  
    assert metricCountProvider != null;
    this.metricCountProvider = metricCountProvider;
    assert selectedCountProvider != null;
    this.selectedCountProvider = selectedCountProvider;
    assert totalCountProvider != null;
    this.totalCountProvider = totalCountProvider;
  }

  @Override
  public void a(ProgressCountsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.metricCountUseCase = metricCountProvider.a();
    instance.selectedCountUseCase = selectedCountProvider.a();
    instance.totalCountUseCase = totalCountProvider.a();
  }

  public static b.a_2<ProgressCountsPresenter> create(c.a.a_2<WeightMeasure> metricCountProvider, c.a.a_2<HeightMeasure> selectedCountProvider, c.a.a_2<BodyMeasure> totalCountProvider) {  
      return new ProgressCountsPresenterInjector(metricCountProvider, selectedCountProvider, totalCountProvider);
  }
}
