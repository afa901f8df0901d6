package velrato.android.common.structure.presentation.progresstracker.chart;

/**
 * Every call to a() builds and fills a new ChartPresenter. Nothing is cached.
 */
public final class ChartPresenterProvider implements b.a.a_2<ChartPresenter> {
  private final b.a_2<ChartPresenter> membersInjector;
  
  public ChartPresenterProvider(b.a_2<ChartPresenter> membersInjector) {  
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChartPresenter a() {
    return createPresenter();
  }

  /**
   * The instance is handed to membersInjector before it is returned, so callers never see it
   * unfilled.
   */
  public ChartPresenter createPresenter() {
    ChartPresenter instance = new ChartPresenter();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ChartPresenter> create(b.a_2<ChartPresenter> membersInjector)  {
    return new ChartPresenterProvider(membersInjector);
  }
}
