/*
 * Injects CleanUserBodymetrics by running the CleanTask injector for inherited fields and then
 * setting the body metrics storage from its provider.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Provider;

public final class CleanUserBodymetricsMembersInjector implements MembersInjector<CleanUserBodymetrics> {
  private final MembersInjector<CleanTask> superInjector;
  private final Provider<BodyMetricsStorage> bodymetricRepositoryProvider;

  public CleanUserBodymetricsMembersInjector(MembersInjector<CleanTask> superInjector, Provider<BodyMetricsStorage> bodymetricRepositoryProvider) {
    // Runs only with assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert bodymetricRepositoryProvider != null;
    this.bodymetricRepositoryProvider = bodymetricRepositoryProvider;
  }

  @Override
  public void injectMembers(CleanUserBodymetrics instance) {
    // A null instance is rejected unconditionally with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection first, subclass field second.
    superInjector.injectMembers(instance);
    // The provider is queried on every injectMembers call, not once at construction.
    instance.bodymetricRepository = bodymetricRepositoryProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<CleanUserBodymetrics> create(MembersInjector<CleanTask> superInjector, Provider<BodyMetricsStorage> bodymetricRepositoryProvider) {
    return new CleanUserBodymetricsMembersInjector(superInjector, bodymetricRepositoryProvider);
  }
}
