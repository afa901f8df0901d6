package velrato.android.virtuagym.structure.domain.repository;

import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks;

/**
 * Fills ObservableRepository.source from sourceProvider after the instance has been constructed.
 */
public final class ObservableRepositoryInjector implements b.a_2<ObservableRepository> {
  private final c.a.a_2<CleanupTasks> sourceProvider;

  public ObservableRepositoryInjector(c.a.a_2<CleanupTasks> sourceProvider) {  
    // This check runs only when assertions are enabled. Otherwise a null provider fails later, at
    // injection time.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public void a(ObservableRepository instance) {  
    // A null instance is rejected explicitly, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.source = sourceProvider.a();
  }

  public static b.a_2<ObservableRepository> create(c.a.a_2<CleanupTasks> sourceProvider) {  
    return new ObservableRepositoryInjector(sourceProvider);
  }
}
