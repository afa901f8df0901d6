/*
 * Sets ProgressDataProvider's repository and its selected-metric source from two providers;
 * without this step getMetricValues would dereference null fields.
 */
package velrato.android.common.structure.presentation.progresstracker.selection.metricdata;

import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetric;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressDataProviderInjector implements MembersInjector<ProgressDataProvider> {
  private final Provider<BodyMetricsRepository> repositoryProvider;
  private final Provider<SelectedMetric> definitionProviderProvider;

  public ProgressDataProviderInjector(Provider<BodyMetricsRepository> repositoryProvider, Provider<SelectedMetric> definitionProviderProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert definitionProviderProvider != null;
    this.definitionProviderProvider = definitionProviderProvider;
  }

  @Override
  public void injectMembers(ProgressDataProvider instance) {
    // A null target fails here with a descriptive message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in field order.
    instance.repository = repositoryProvider.get();
    instance.definitionProvider = definitionProviderProvider.get();
  }

  public static MembersInjector<ProgressDataProvider> create(Provider<BodyMetricsRepository> repositoryProvider, Provider<SelectedMetric> definitionProviderProvider) {  
      return new ProgressDataProviderInjector(repositoryProvider, definitionProviderProvider);
  }
}
