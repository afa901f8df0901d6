package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressCountsPresenterInjector implements MembersInjector<ProgressCountsPresenter> {
  private final Provider<WeightMeasure> metricCountProvider;
  private final Provider<HeightMeasure> selectedCountProvider;
  private final Provider<BodyMeasure> totalCountProvider;

  /**
   * The asserts only check the arguments when assertions are enabled; otherwise null arguments are
   * stored as given.
   */
  public ProgressCountsPresenterInjector(Provider<WeightMeasure> metricCountProvider, Provider<HeightMeasure> selectedCountProvider, Provider<BodyMeasure> totalCountProvider) {  
    assert metricCountProvider != null;
    this.metricCountProvider = metricCountProvider;
    assert selectedCountProvider != null;
    this.selectedCountProvider = selectedCountProvider;
    assert totalCountProvider != null;
    this.totalCountProvider = totalCountProvider;
  }

  @Override
  public void injectMembers(ProgressCountsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.metricCountUseCase = metricCountProvider.get();
    instance.selectedCountUseCase = selectedCountProvider.get();
    instance.totalCountUseCase = totalCountProvider.get();
  }

  public static MembersInjector<ProgressCountsPresenter> create(Provider<WeightMeasure> metricCountProvider, Provider<HeightMeasure> selectedCountProvider, Provider<BodyMeasure> totalCountProvider) {  
      return new ProgressCountsPresenterInjector(metricCountProvider, selectedCountProvider, totalCountProvider);
  }
}
