/*
 * Supplies BodyMetricDefinitionReader instances for dependency injection. get() builds one with
 * the no-argument constructor and runs the members injector on it, so its database and mapper are
 * set before it is returned. Each call yields a new reader. The assert on the injector checks only
 * when Java assertions are enabled.
 */
package velrato.android.common.structure.domain.bodymetrics.definition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionReaderFactory implements Factory<BodyMetricDefinitionReader> {
  private final MembersInjector<BodyMetricDefinitionReader> bodyMetricDefinitionReaderMembersInjector;

  public BodyMetricDefinitionReaderFactory(
      MembersInjector<BodyMetricDefinitionReader> bodyMetricDefinitionReaderMembersInjector) {
    assert bodyMetricDefinitionReaderMembersInjector != null;
    this.bodyMetricDefinitionReaderMembersInjector = bodyMetricDefinitionReaderMembersInjector;
  }

  @Override
  public BodyMetricDefinitionReader get() {
    BodyMetricDefinitionReader instance = new BodyMetricDefinitionReader();
    bodyMetricDefinitionReaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionReader> create(
      MembersInjector<BodyMetricDefinitionReader> bodyMetricDefinitionReaderMembersInjector) {    return new BodyMetricDefinitionReaderFactory(bodyMetricDefinitionReaderMembersInjector);
  }
}
