/*
 * Dagger members injector that fills OneMetricMapper's definitionManager and bodyMetricCalculator
 * fields, which createMetric needs before any map method can return a metric. A null instance is
 * rejected with a NullPointerException before either provider is called.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;

public final class OneMetricMapperMembersInjector implements MembersInjector<OneMetricMapper> {
  private final Provider<BodyMetricDefinitionManager> definitionManagerProvider;
  private final Provider<BodyMetricCalculator> bodyMetricCalculatorProvider;

  public OneMetricMapperMembersInjector(Provider<BodyMetricDefinitionManager> definitionManagerProvider, Provider<BodyMetricCalculator> bodyMetricCalculatorProvider) {
    // These asserts are only checked when assertions are enabled.
    assert definitionManagerProvider != null;
    this.definitionManagerProvider = definitionManagerProvider;
    assert bodyMetricCalculatorProvider != null;
    this.bodyMetricCalculatorProvider = bodyMetricCalculatorProvider;
  }

  @Override
  public void injectMembers(OneMetricMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on each call, so whether mappers share instances depends on how
    // they are bound.
    instance.definitionManager = definitionManagerProvider.get();
    instance.bodyMetricCalculator = bodyMetricCalculatorProvider.get();
  }

  public static MembersInjector<OneMetricMapper> create(Provider<BodyMetricDefinitionManager> definitionManagerProvider, Provider<BodyMetricCalculator> bodyMetricCalculatorProvider) {
    return new OneMetricMapperMembersInjector(definitionManagerProvider, bodyMetricCalculatorProvider);
  }
}
