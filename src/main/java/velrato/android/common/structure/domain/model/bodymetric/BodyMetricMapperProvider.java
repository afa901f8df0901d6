/*
 * Dagger Factory for BodyMetricMapper: get delegates to createMapper, which constructs a new
 * mapper and runs the members injector on it, so each call returns a separate, injected instance.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricMapperProvider implements Factory<BodyMetricMapper> {
  private final MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

  @Override
  public BodyMetricMapper get() {
    return createMapper();
  }

  public BodyMetricMapperProvider(
      MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector) {
    assert bodyMetricMapperMembersInjector != null;
    this.bodyMetricMapperMembersInjector = bodyMetricMapperMembersInjector;
  }

  public BodyMetricMapper createMapper() {
    // Until injection runs, the mapper's definitionRepository and formatter fields are null.
    BodyMetricMapper instance = new BodyMetricMapper();
    bodyMetricMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricMapper> create(
      MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector) {
    return new BodyMetricMapperProvider(bodyMetricMapperMembersInjector);
  }
}
