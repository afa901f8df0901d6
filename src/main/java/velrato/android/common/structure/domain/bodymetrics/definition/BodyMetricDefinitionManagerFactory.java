/*
 * Supplies BodyMetricDefinitionManager instances for dependency injection. get() calls the
 * no-argument constructor, then runs the members injector, so the mapper field is filled before
 * the instance is returned. Because the constructor reads the database from ComponentHolder, that
 * holder must be set up before get() is called. The assert on the injector checks only when Java
 * assertions are enabled.
 */
package velrato.android.common.structure.domain.bodymetrics.definition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionManagerFactory implements Factory<BodyMetricDefinitionManager> {
  private final MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionManagerMembersInjector;

  public BodyMetricDefinitionManagerFactory(
      MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionManagerMembersInjector) {
    assert bodyMetricDefinitionManagerMembersInjector != null;
    this.bodyMetricDefinitionManagerMembersInjector = bodyMetricDefinitionManagerMembersInjector;
  }

  @Override
  public BodyMetricDefinitionManager get() {
    BodyMetricDefinitionManager instance = new BodyMetricDefinitionManager();
    bodyMetricDefinitionManagerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionManager> create(
      MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionManagerMembersInjector) {    return new BodyMetricDefinitionManagerFactory(bodyMetricDefinitionManagerMembersInjector);
  }
}
