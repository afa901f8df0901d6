/*
 * Creates UserActivityDefinitionDownloader instances on request. provide calls the empty
 * constructor, then has the MembersInjector set the repository and saver fields. get delegates to
 * provide, so no instance is reused across calls.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserActivityDefinitionDownloader_Factory implements Factory {
  private final MembersInjector<UserActivityDefinitionDownloader> provider;

  @Override
  public Object get() {
    return provide();
  }
  
  public UserActivityDefinitionDownloader_Factory(MembersInjector<UserActivityDefinitionDownloader> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public UserActivityDefinitionDownloader provide() {
    // The fields stay null until injectMembers runs just below.
    UserActivityDefinitionDownloader instance = new UserActivityDefinitionDownloader();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<UserActivityDefinitionDownloader> create(MembersInjector<UserActivityDefinitionDownloader> provider) {
    return new UserActivityDefinitionDownloader_Factory(provider);
  }
}
