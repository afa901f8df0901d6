/*
 * Holds one Provider per presenter dependency and copies a value from each into a MeasurePresenter
 * on injectMembers; the static create is the same as calling the constructor. The poller provider
 * is asked once per injection, so each presenter keeps the MeasurePoller returned at that moment.
 * It then starts and stops that poller across its own resume and pause.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter;

import com.squareup.otto.Bus;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model.MeasurePoller;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the poller, gradientStartColor and bus fields of a MeasurePresenter; they are null until this runs.
 */
public final class MeasurePresenterInjector implements MembersInjector<MeasurePresenter> {
  private final Provider<MeasurePoller> pollerProvider;
  private final Provider<HeightMeasure> gradientStartColorProvider;
  private final Provider<Bus> busProvider;

  public MeasurePresenterInjector(Provider<MeasurePoller> pollerProvider,
      Provider<HeightMeasure> gradientStartColorProvider,
      Provider<Bus> busProvider) {
    // These asserts check the providers only when assertions are enabled; otherwise a null
    // provider surfaces on its first get.
    assert pollerProvider != null;
    this.pollerProvider = pollerProvider;
    assert gradientStartColorProvider != null;
    this.gradientStartColorProvider = gradientStartColorProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(MeasurePresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.poller = pollerProvider.get();
    instance.gradientStartColor = gradientStartColorProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<MeasurePresenter> create(Provider<MeasurePoller> pollerProvider,
      Provider<HeightMeasure> gradientStartColorProvider,
      Provider<Bus> busProvider) {
    return new MeasurePresenterInjector(pollerProvider, gradientStartColorProvider, busProvider);
  }
}
