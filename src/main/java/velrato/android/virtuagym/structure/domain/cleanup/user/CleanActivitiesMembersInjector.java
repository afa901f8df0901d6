/*
 * Injects CleanActivities by first running the CleanTask injector and then setting the activity
 * repository from its provider on each injectMembers call.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Provider;

public final class CleanActivitiesMembersInjector implements MembersInjector<CleanActivities> {
  private final MembersInjector<CleanTask> superInjector;
  private final Provider<ActivityInstanceRepository> repositoryProvider;

  public CleanActivitiesMembersInjector(MembersInjector<CleanTask> superInjector, Provider<ActivityInstanceRepository> repositoryProvider) {
    // Assertion checks, active only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(CleanActivities instance) {
    // A null instance fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the repository field.
    superInjector.injectMembers(instance);
    instance.activityRepository = repositoryProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<CleanActivities> create(MembersInjector<CleanTask> superInjector, Provider<ActivityInstanceRepository> repositoryProvider) {
    return new CleanActivitiesMembersInjector(superInjector, repositoryProvider);
  }
}
