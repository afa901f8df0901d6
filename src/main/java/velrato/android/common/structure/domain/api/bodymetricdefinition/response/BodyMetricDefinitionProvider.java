/*
 * Factory that builds a new BodyMetricDefinitionDescriptor on each get() and runs member injection
 * on it before returning it. Nothing is cached, so every call returns a separate descriptor.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionProvider implements Factory<BodyMetricDefinitionDescriptor> {
  private final MembersInjector<BodyMetricDefinitionDescriptor> descriptor;

  @Override
  public BodyMetricDefinitionDescriptor get() {
    return create();
  }

  public BodyMetricDefinitionProvider(
      MembersInjector<BodyMetricDefinitionDescriptor> descriptor) {
    assert descriptor != null;
    this.descriptor = descriptor;
  }

  public BodyMetricDefinitionDescriptor create() {
    BodyMetricDefinitionDescriptor _instance = new BodyMetricDefinitionDescriptor();
    descriptor.injectMembers(_instance);
    return _instance;
  }

  public static Factory<BodyMetricDefinitionDescriptor> newProvider(
      MembersInjector<BodyMetricDefinitionDescriptor> descriptor) {
    // Static entry point that only wraps the constructor.
    return new BodyMetricDefinitionProvider(descriptor);
  }
}
