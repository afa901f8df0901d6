package velrato.android.common.structure.presentation.progresstracker.history;

/**
 * Every call to a() builds a new HistoryPresenter and hands it to membersInjector before returning
 * it. Nothing is cached.
 */
public final class HistoryPresenterProvider implements b.a.a_2<HistoryPresenter> {
  private final b.a_2<HistoryPresenter> membersInjector;
  
  public HistoryPresenterProvider(b.a_2<HistoryPresenter> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HistoryPresenter a() {
    return createPresenter();
  }

  public HistoryPresenter createPresenter() {
    HistoryPresenter instance = new HistoryPresenter();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<HistoryPresenter> create(b.a_2<HistoryPresenter> membersInjector)  {
    return new HistoryPresenterProvider(membersInjector);
  }
}
