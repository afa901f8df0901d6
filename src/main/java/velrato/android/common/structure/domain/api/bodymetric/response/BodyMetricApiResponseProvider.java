/*
 * Factory that builds a new BodyMetricApiResponseDescriptor on each get() and injects its members
 * before returning it. No instance is cached, so two calls give two separate descriptors.
 */
package velrato.android.common.structure.domain.api.bodymetric.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricApiResponseProvider implements Factory<BodyMetricApiResponseDescriptor> {
  private final MembersInjector<BodyMetricApiResponseDescriptor> descriptor;

  @Override
  public BodyMetricApiResponseDescriptor get() {
    return create();
  }

  public BodyMetricApiResponseProvider(
      MembersInjector<BodyMetricApiResponseDescriptor> descriptor) {
    assert descriptor != null;
    this.descriptor = descriptor;
  }

  public BodyMetricApiResponseDescriptor create() {
    BodyMetricApiResponseDescriptor _instance = new BodyMetricApiResponseDescriptor();
    descriptor.injectMembers(_instance);
    return _instance;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<BodyMetricApiResponseDescriptor> newProvider(
      MembersInjector<BodyMetricApiResponseDescriptor> descriptor) {
    return new BodyMetricApiResponseProvider(descriptor);
  }
}
