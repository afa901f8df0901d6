/*
 * Implements Dagger's MembersInjector for BodyMetricCalculator, filling its timestamp field, which
 * holds a BodyMetricFormatter, from the given provider on each injection.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyMetricCalculatorInjector
    implements MembersInjector<BodyMetricCalculator> {
  private final Provider<BodyMetricFormatter> timestampProvider;

  public BodyMetricCalculatorInjector(Provider<BodyMetricFormatter> timestampProvider) {
    assert timestampProvider != null;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public void injectMembers(BodyMetricCalculator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes its own provider get call, so whether calculators share a formatter
    // depends on that provider.
    instance.timestamp = timestampProvider.get();
  }

  public static MembersInjector<BodyMetricCalculator> createMembersInjector(
      Provider<BodyMetricFormatter> timestampProvider) {
    return new BodyMetricCalculatorInjector(timestampProvider);
  }
}
