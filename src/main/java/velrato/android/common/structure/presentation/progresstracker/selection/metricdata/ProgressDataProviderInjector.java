package velrato.android.common.structure.presentation.progresstracker.selection.metricdata;

import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetric;

public final class ProgressDataProviderInjector implements b.a_2<ProgressDataProvider> {
  private final c.a.a_2<BodyMetricsRepository> repositoryProvider;
  private final c.a.a_2<SelectedMetric> definitionProviderProvider;

  /**
   * The asserts only run with assertions enabled; otherwise null arguments are stored as given.
   */
  public ProgressDataProviderInjector(c.a.a_2<BodyMetricsRepository> repositoryProvider, c.a.a_2<SelectedMetric> definitionProviderProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert definitionProviderProvider != null;
    this.definitionProviderProvider = definitionProviderProvider;
  }

  @Override
  public void a(ProgressDataProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.a();
    instance.definitionProvider = definitionProviderProvider.a();
  }

  public static b.a_2<ProgressDataProvider> create(c.a.a_2<BodyMetricsRepository> repositoryProvider, c.a.a_2<SelectedMetric> definitionProviderProvider) {  
      return new ProgressDataProviderInjector(repositoryProvider, definitionProviderProvider);
  }
}
