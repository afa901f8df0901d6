/*
 * Fills the repository and saver fields of an ActivityDefinitionDownloader from two providers.
 * create and the constructor only store the providers, and injectMembers later pulls one value
 * from each for every instance.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository;

import javax.inject.Provider;

public final class ActivityDefinitionDownloader_MembersInjector implements MembersInjector<ActivityDefinitionDownloader> {
  private final Provider<ActivityDefinitionRepository> activityDefinitionApiProvider;
  private final Provider<ActivityDefinitionSaver> saverProvider;

  public ActivityDefinitionDownloader_MembersInjector(Provider<ActivityDefinitionRepository> activityDefinitionApiProvider, Provider<ActivityDefinitionSaver> saverProvider) {  
    // These asserts run only with Java assertions enabled. Otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert activityDefinitionApiProvider != null;
    this.activityDefinitionApiProvider = activityDefinitionApiProvider;
    assert saverProvider != null;
    this.saverProvider = saverProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionDownloader instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityDefinitionApi = activityDefinitionApiProvider.get();
    instance.saver = saverProvider.get();
  }

  public static MembersInjector<ActivityDefinitionDownloader> create(Provider<ActivityDefinitionRepository> activityDefinitionApiProvider, Provider<ActivityDefinitionSaver> saverProvider) {  
      return new ActivityDefinitionDownloader_MembersInjector(activityDefinitionApiProvider, saverProvider);
  }
}
