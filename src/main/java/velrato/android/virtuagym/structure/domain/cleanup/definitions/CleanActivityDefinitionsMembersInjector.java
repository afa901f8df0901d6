/*
 * Fills the two injected fields of CleanActivityDefinitions from providers, after first letting
 * the CleanTask injector fill the inherited fields. Providers are stored once at construction, and
 * get() is called on each of them on every injection.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Provider;

public final class CleanActivityDefinitionsMembersInjector implements MembersInjector<CleanActivityDefinitions> {
  private final MembersInjector<CleanTask> superInjector;
  private final Provider<ActivityDefinitionQuery> repositoryProvider;
  private final Provider<ActivityDefinitionStore> deleterProvider;

  public CleanActivityDefinitionsMembersInjector(MembersInjector<CleanTask> superInjector, Provider<ActivityDefinitionQuery> repositoryProvider, Provider<ActivityDefinitionStore> deleterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert deleterProvider != null;
    this.deleterProvider = deleterProvider;
  }

  @Override
  public void injectMembers(CleanActivityDefinitions instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so CleanTask's state is ready before the subclass
    // fields are set.
    superInjector.injectMembers(instance);
    instance.activityDefinitionRepository = repositoryProvider.get();
    instance.activityDefinitionDeleter = deleterProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<CleanActivityDefinitions> create(MembersInjector<CleanTask> superInjector, Provider<ActivityDefinitionQuery> repositoryProvider, Provider<ActivityDefinitionStore> deleterProvider) {
    return new CleanActivityDefinitionsMembersInjector(superInjector, repositoryProvider, deleterProvider);
  }
}
