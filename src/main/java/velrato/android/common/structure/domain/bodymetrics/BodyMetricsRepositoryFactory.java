/*
 * Dagger Factory for BodyMetricsRepository. Both get() and create() build a new repository, then
 * inject its database and mapper through the held MembersInjector before returning it. The static
 * ofProvider method wraps an injector in a new factory.
 */
package velrato.android.common.structure.domain.bodymetrics;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricsRepositoryFactory implements
        Factory<BodyMetricsRepository> {
  private final MembersInjector<BodyMetricsRepository> provider;

  @Override
  public BodyMetricsRepository get() {
    return create();
  }

  public BodyMetricsRepositoryFactory(MembersInjector<BodyMetricsRepository> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public BodyMetricsRepository create() {
    BodyMetricsRepository instance = new BodyMetricsRepository();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricsRepository> ofProvider(MembersInjector<BodyMetricsRepository> provider) {
    return new BodyMetricsRepositoryFactory(provider);
  }
}
