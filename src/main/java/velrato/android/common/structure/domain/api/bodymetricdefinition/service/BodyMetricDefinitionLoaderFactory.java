/*
 * Supplies BodyMetricDefinitionLoader objects to Dagger: construction keeps only the injector, and
 * get creates an instance with the no-argument constructor, then fills its fields before returning
 * it.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every get() builds a new BodyMetricDefinitionLoader and injects its members before handing it
 * out.
 */
public final class BodyMetricDefinitionLoaderFactory implements Factory<BodyMetricDefinitionLoader> {
  private final MembersInjector<BodyMetricDefinitionLoader> membersInjector;

  public BodyMetricDefinitionLoaderFactory(MembersInjector<BodyMetricDefinitionLoader> membersInjector) {
    // Checked only with assertions enabled; without them a null injector surfaces as a
    // NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionLoader get() {
    BodyMetricDefinitionLoader instance = new BodyMetricDefinitionLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that just calls the constructor, giving one factory per injector.
   */
  public static Factory<BodyMetricDefinitionLoader> create(MembersInjector<BodyMetricDefinitionLoader> membersInjector) {
    return new BodyMetricDefinitionLoaderFactory(membersInjector);
  }
}
