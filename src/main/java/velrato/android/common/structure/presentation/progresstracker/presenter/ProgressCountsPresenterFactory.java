package velrato.android.common.structure.presentation.progresstracker.presenter;

/**
 * Each call builds a new presenter and hands it to membersInjector before returning; counts are
 * only sent later, on attachView.
 */
public final class ProgressCountsPresenterFactory implements b.a.a_2<ProgressCountsPresenter> {
  @SuppressWarnings("rawtypes")
  private final b.a_2<ProgressCountsPresenter> membersInjector;

  public ProgressCountsPresenterFactory(@SuppressWarnings("rawtypes") b.a_2<ProgressCountsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProgressCountsPresenter a() {  
    return createPresenter();
  }

  public ProgressCountsPresenter createPresenter() {  
    ProgressCountsPresenter instance = new ProgressCountsPresenter();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ProgressCountsPresenter> create(@SuppressWarnings("rawtypes") b.a_2<ProgressCountsPresenter> membersInjector) {  
      return new ProgressCountsPresenterFactory(membersInjector);
  }
}
