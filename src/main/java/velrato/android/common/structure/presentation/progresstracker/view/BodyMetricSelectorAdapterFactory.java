/*
 * Dagger factory that builds a new BodyMetricSelectorAdapter on each get() and runs the members
 * injector on it before returning it, so every call yields a separate, injected instance.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricSelectorAdapterFactory implements Factory<BodyMetricSelectorAdapter> {
  private final MembersInjector<BodyMetricSelectorAdapter> adapterInjector;

  public BodyMetricSelectorAdapterFactory(MembersInjector<BodyMetricSelectorAdapter> adapterInjector) {  
    // The null check is an assert and is skipped when assertions are disabled.
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
  }

  @Override
  public BodyMetricSelectorAdapter get() {
    return createAdapter();
  }

  public BodyMetricSelectorAdapter createAdapter() {
    BodyMetricSelectorAdapter instance = new BodyMetricSelectorAdapter();
    adapterInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricSelectorAdapter> create(MembersInjector<BodyMetricSelectorAdapter> adapterInjector) {
    return new BodyMetricSelectorAdapterFactory(adapterInjector);
  }

}
