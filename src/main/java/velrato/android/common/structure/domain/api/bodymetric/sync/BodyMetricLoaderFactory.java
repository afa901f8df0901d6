/*
 * Dagger factory for BodyMetricLoader; create and the constructor only store the MembersInjector,
 * and all the work happens in get.
 */
package velrato.android.common.structure.domain.api.bodymetric.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every get() builds a new BodyMetricLoader and injects its members before handing it out.
 */
public final class BodyMetricLoaderFactory implements Factory<BodyMetricLoader> {
  private final MembersInjector<BodyMetricLoader> membersInjector;

  public BodyMetricLoaderFactory(MembersInjector<BodyMetricLoader> membersInjector) {
    // The assert runs only with assertions enabled, so otherwise a null injector fails at the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricLoader get() {
    BodyMetricLoader instance = new BodyMetricLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricLoader> create(MembersInjector<BodyMetricLoader> membersInjector) {
    return new BodyMetricLoaderFactory(membersInjector);
  }
}
