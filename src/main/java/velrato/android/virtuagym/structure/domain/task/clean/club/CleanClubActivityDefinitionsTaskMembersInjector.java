/*
 * Injects a CleanClubActivityDefinitionsTask in a fixed order: the CleanTask injector first, then
 * activityDefinitions from the query provider, then activityDefinitionsRepository from the store
 * provider. The task's call and ActivityDefinitionsToCount both read these fields, so a task must
 * pass through injectMembers before it is subscribed. Construction asserts that each collaborator
 * is non-null, and create is a static shortcut for the constructor.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;

public final class CleanClubActivityDefinitionsTaskMembersInjector
    implements MembersInjector<CleanClubActivityDefinitionsTask> {
  private final MembersInjector<CleanTask> superInjector;

  private final Provider<ActivityDefinitionQuery> activityDefinitionsProvider;

  private final Provider<ActivityDefinitionStore> activityDefinitionRepositoryProvider;

  public CleanClubActivityDefinitionsTaskMembersInjector(
      MembersInjector<CleanTask> superInjector,
      Provider<ActivityDefinitionQuery> activityDefinitionsProvider,
      Provider<ActivityDefinitionStore> activityDefinitionRepositoryProvider) {
    // These asserts run only with JVM assertions enabled; with them off, a null provider surfaces
    // as a NullPointerException inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert activityDefinitionsProvider != null;
    this.activityDefinitionsProvider = activityDefinitionsProvider;
    assert activityDefinitionRepositoryProvider != null;
    this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(CleanClubActivityDefinitionsTask instance) {
    // A null task is rejected before any provider is touched, so no provider.get call is made for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.activityDefinitions = activityDefinitionsProvider.get();
    instance.activityDefinitionsRepository = activityDefinitionRepositoryProvider.get();
  }

  public static MembersInjector<CleanClubActivityDefinitionsTask> create(
      MembersInjector<CleanTask> superInjector,
      Provider<ActivityDefinitionQuery> activityDefinitionsProvider,
      Provider<ActivityDefinitionStore> activityDefinitionRepositoryProvider) {
    return new CleanClubActivityDefinitionsTaskMembersInjector(
        superInjector, activityDefinitionsProvider, activityDefinitionRepositoryProvider);
  }
}
