/*
 * A Dagger factory that creates a new BodyCompositionChartPresenter on each get() with the
 * no-argument constructor, then injects its fields. The presenter is not usable before injection,
 * because attachView calls dataSource at once.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyCompositionChartPresenterFactory
implements Factory<BodyCompositionChartPresenter> {
  private final MembersInjector<BodyCompositionChartPresenter> membersInjector;

  @Override
  public BodyCompositionChartPresenter get() {
    return createPresenter();
  }

  public BodyCompositionChartPresenterFactory(
      MembersInjector<BodyCompositionChartPresenter> membersInjector) {  
    // The assert only checks when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public BodyCompositionChartPresenter createPresenter() {
    BodyCompositionChartPresenter instance = new BodyCompositionChartPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyCompositionChartPresenter> create(
      MembersInjector<BodyCompositionChartPresenter> membersInjector) {  
    return new BodyCompositionChartPresenterFactory(membersInjector);
  }
}
