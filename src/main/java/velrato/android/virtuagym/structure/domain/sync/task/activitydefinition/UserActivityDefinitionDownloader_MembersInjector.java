/*
 * Fills the repository and saver fields of a UserActivityDefinitionDownloader, drawing one value
 * from each stored provider every time injectMembers runs. Its wiring mirrors the injector for
 * ActivityDefinitionDownloader.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository;

import javax.inject.Provider;

public final class UserActivityDefinitionDownloader_MembersInjector implements MembersInjector<UserActivityDefinitionDownloader> {
  private final Provider<ActivityDefinitionRepository> activityDefinitionApiProvider;
  private final Provider<ActivityDefinitionSaver> saverProvider;

  public UserActivityDefinitionDownloader_MembersInjector(Provider<ActivityDefinitionRepository> activityDefinitionApiProvider, Provider<ActivityDefinitionSaver> saverProvider) {  
    // Checked only when Java assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException at injection time.
    assert activityDefinitionApiProvider != null;
    this.activityDefinitionApiProvider = activityDefinitionApiProvider;
    assert saverProvider != null;
    this.saverProvider = saverProvider;
  }

  @Override
  public void injectMembers(UserActivityDefinitionDownloader instance) {
    // A null target fails fast, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityDefinitionApi = activityDefinitionApiProvider.get();
    // Both fields are read in call, so both must be set before the downloader is subscribed.
    instance.saver = saverProvider.get();
  }

  public static MembersInjector<UserActivityDefinitionDownloader> create(Provider<ActivityDefinitionRepository> activityDefinitionApiProvider, Provider<ActivityDefinitionSaver> saverProvider) {  
      return new UserActivityDefinitionDownloader_MembersInjector(activityDefinitionApiProvider, saverProvider);
  }
}
