/*
 * Creates a new MeasurePresenter on each provide call and has the MembersInjector set its poller,
 * color and bus before returning it. The untyped get from Factory simply forwards to provide.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurePresenterFactory implements Factory {
  private final MembersInjector<MeasurePresenter> injector;

  public MeasurePresenterFactory(MembersInjector<MeasurePresenter> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MeasurePresenter provide() {
    MeasurePresenter presenter = new MeasurePresenter();
    injector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MeasurePresenter> create(MembersInjector<MeasurePresenter> injector) {
    return new MeasurePresenterFactory(injector);
  }
}
