/*
 * Factory that pairs ChartPresenter construction with the members injector given to it, so callers
 * receive presenters whose dependency fields are already filled.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every call to get() builds and fills a new ChartPresenter. Nothing is cached.
 */
public final class ChartPresenterProvider implements Factory<ChartPresenter> {
  private final MembersInjector<ChartPresenter> membersInjector;
  
  public ChartPresenterProvider(MembersInjector<ChartPresenter> membersInjector) {  
    // This is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChartPresenter get() {
    return createPresenter();
  }

  /**
   * get forwards here; injection happens before return, so the presenter is ready for attachView.
   */
  public ChartPresenter createPresenter() {
    ChartPresenter instance = new ChartPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChartPresenter> create(MembersInjector<ChartPresenter> membersInjector)  {
    return new ChartPresenterProvider(membersInjector);
  }
}
