/*
 * Dagger Factory for BodyMetricsStorage. get() and create() both build a new storage and inject
 * its members through the held MembersInjector. The static ofProvider method wraps an injector in
 * a factory.
 */
package velrato.android.common.structure.domain.bodymetrics;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricsStorageFactory implements
        Factory<BodyMetricsStorage> {
  private final MembersInjector<BodyMetricsStorage> provider;

  @Override
  public BodyMetricsStorage get() {
    return create();
  }

  public BodyMetricsStorageFactory(MembersInjector<BodyMetricsStorage> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public BodyMetricsStorage create() {
    BodyMetricsStorage instance = new BodyMetricsStorage();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricsStorage> ofProvider(MembersInjector<BodyMetricsStorage> provider) {
    return new BodyMetricsStorageFactory(provider);
  }
}
