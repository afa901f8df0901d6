/*
 * Dagger factory that returns a new OneMetricMapper per get(). The mapper is built with the
 * no-argument constructor and then field-injected, so its definition manager and calculator are
 * set before use.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OneMetricMapperProvider implements Factory<OneMetricMapper> {
  private final MembersInjector<OneMetricMapper> oneMetricMapperMembersInjector;

  public OneMetricMapperProvider(MembersInjector<OneMetricMapper> oneMetricMapperMembersInjector) {
    // Checked only when assertions are enabled.
    assert oneMetricMapperMembersInjector != null;
    this.oneMetricMapperMembersInjector = oneMetricMapperMembersInjector;
  }

  @Override
  public OneMetricMapper get() {
    OneMetricMapper instance = new OneMetricMapper();
    oneMetricMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OneMetricMapper> create(MembersInjector<OneMetricMapper> oneMetricMapperMembersInjector) {
    return new OneMetricMapperProvider(oneMetricMapperMembersInjector);
  }
}
