/*
 * Dagger members injector that fills ObservableRepository.source from a Provider of CleanupTasks.
 * The field has package access, so this class in the same package can assign it directly. Each
 * injectMembers call asks the provider again.
 */
package velrato.android.virtuagym.structure.domain.repository;

import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ObservableRepositoryInjector implements MembersInjector<ObservableRepository> {
  private final Provider<CleanupTasks> sourceProvider;

  public ObservableRepositoryInjector(Provider<CleanupTasks> sourceProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public void injectMembers(ObservableRepository instance) {  
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.source = sourceProvider.get();
  }

  public static MembersInjector<ObservableRepository> create(Provider<CleanupTasks> sourceProvider) {  
    return new ObservableRepositoryInjector(sourceProvider);
  }
}
