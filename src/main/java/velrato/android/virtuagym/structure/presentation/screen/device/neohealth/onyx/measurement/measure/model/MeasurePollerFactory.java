/*
 * Builds MeasurePoller instances for dependency injection. Each provide call makes a new poller
 * and fills its fields through the MembersInjector, so every caller gets a separate instance, and
 * get simply forwards to provide.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurePollerFactory implements Factory {
  private final MembersInjector<MeasurePoller> injector;

  public MeasurePollerFactory(MembersInjector<MeasurePoller> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MeasurePoller provide() {
    MeasurePoller poller = new MeasurePoller();
    injector.injectMembers(poller);
    return poller;
  }

  public static Factory<MeasurePoller> create(MembersInjector<MeasurePoller> injector) {
    return new MeasurePollerFactory(injector);
  }
}
