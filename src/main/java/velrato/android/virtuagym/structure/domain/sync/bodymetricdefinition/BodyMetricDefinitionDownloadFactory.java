/*
 * Builds BodyMetricDefinitionDownload instances for Dagger. Each get creates a new object with the
 * no-argument constructor, then fills its loader and manager fields through the supplied members
 * injector, so callers never receive an instance with unset fields.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionDownloadFactory implements Factory<BodyMetricDefinitionDownload> {
  private final MembersInjector<BodyMetricDefinitionDownload> membersInjector;

  public BodyMetricDefinitionDownloadFactory(
      MembersInjector<BodyMetricDefinitionDownload> membersInjector) {
    // The null check runs only when Java assertions are enabled; otherwise a null injector fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionDownload get() {
    BodyMetricDefinitionDownload instance = new BodyMetricDefinitionDownload();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionDownload> create(
      MembersInjector<BodyMetricDefinitionDownload> membersInjector) {
    return new BodyMetricDefinitionDownloadFactory(membersInjector);
  }
}
