/*
 * Dagger Factory for BodyMetricCalculator; create and the constructor only keep the
 * MembersInjector, and get runs it on the fresh instance before returning, so callers never
 * receive one with uninjected fields.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new BodyMetricCalculator on every get, with its formatter injected.
 */
public final class BodyMetricCalculatorProvider implements Factory<BodyMetricCalculator> {
  private final MembersInjector<BodyMetricCalculator> membersInjector;

  public BodyMetricCalculatorProvider(MembersInjector<BodyMetricCalculator> membersInjector) {
    // Enforced only with assertions on; otherwise a null injector fails when get first calls
    // injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricCalculator get() {
    BodyMetricCalculator instance = new BodyMetricCalculator();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricCalculator> create(
      MembersInjector<BodyMetricCalculator> membersInjector) {
    return new BodyMetricCalculatorProvider(membersInjector);
  }
}
