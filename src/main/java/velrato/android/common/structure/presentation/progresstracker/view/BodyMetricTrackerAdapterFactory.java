/*
 * Dagger factory that builds a new BodyMetricTrackerAdapter on each get() and runs the members
 * injector on it before returning it, so every call yields a separate, injected instance.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricTrackerAdapterFactory implements Factory<BodyMetricTrackerAdapter> {
  private final MembersInjector<BodyMetricTrackerAdapter> adapterInjector;

  public BodyMetricTrackerAdapterFactory(MembersInjector<BodyMetricTrackerAdapter> adapterInjector) {  
    // The null check is an assert and is skipped when assertions are disabled.
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
  }

  @Override
  public BodyMetricTrackerAdapter get() {
    return createAdapter();
  }

  public BodyMetricTrackerAdapter createAdapter() {
    BodyMetricTrackerAdapter instance = new BodyMetricTrackerAdapter();
    adapterInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricTrackerAdapter> create(MembersInjector<BodyMetricTrackerAdapter> adapterInjector) {
    return new BodyMetricTrackerAdapterFactory(adapterInjector);
  }

}
