package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter;

import com.c.a.b_2;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model.MeasurePoller;

/**
 * Sets the poller, profile and bus fields of a MeasurePresenter; they are null until this runs.
 */
public final class MeasurePresenterInjector implements b.a_2<MeasurePresenter> {
  private final c.a.a_2<MeasurePoller> pollerProvider;
  private final c.a.a_2<HeightMeasure> profileProvider;
  private final c.a.a_2<b_2> busProvider;

  public MeasurePresenterInjector(c.a.a_2<MeasurePoller> pollerProvider,
      c.a.a_2<HeightMeasure> profileProvider,
      c.a.a_2<b_2> busProvider) {
    // These null checks act only when assertions are enabled.
    assert pollerProvider != null;
    this.pollerProvider = pollerProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void a(MeasurePresenter instance) {
    // A null target fails here with an explicit message, rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.poller = pollerProvider.a();
    instance.profile = profileProvider.a();
    instance.bus = busProvider.a();
  }

  public static b.a_2<MeasurePresenter> create(c.a.a_2<MeasurePoller> pollerProvider,
      c.a.a_2<HeightMeasure> profileProvider,
      c.a.a_2<b_2> busProvider) {
    return new MeasurePresenterInjector(pollerProvider, profileProvider, busProvider);
  }
}
