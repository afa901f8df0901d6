/*
 * Creates a MetricsLoader with its no-argument constructor and then passes it to the members
 * injector, so its collaborator fields are set before get returns. Each call builds a fresh
 * instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class MetricsLoaderFactory implements Factory<MetricsLoader> {
  private final MembersInjector<MetricsLoader> membersInjector;

  /**
   * The assert runs only when Java assertions are enabled.
   */
  public MetricsLoaderFactory(MembersInjector<MetricsLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MetricsLoader get() {
    MetricsLoader instance = new MetricsLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MetricsLoader> create(MembersInjector<MetricsLoader> membersInjector) {
    return new MetricsLoaderFactory(membersInjector);
  }
}
