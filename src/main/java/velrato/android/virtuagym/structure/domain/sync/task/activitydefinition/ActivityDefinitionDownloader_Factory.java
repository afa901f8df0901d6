/*
 * Builds ActivityDefinitionDownloader instances on demand. provide creates one with the
 * no-argument constructor and fills its fields through the held MembersInjector. get delegates to
 * provide, so each call returns a new, injected object.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionDownloader_Factory implements Factory {
  private final MembersInjector<ActivityDefinitionDownloader> provider;

  @Override
  public Object get() {
    return provide();
  }
  
  public ActivityDefinitionDownloader_Factory(MembersInjector<ActivityDefinitionDownloader> provider) {
    // Checked only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public ActivityDefinitionDownloader provide() {
    ActivityDefinitionDownloader instance = new ActivityDefinitionDownloader();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionDownloader> create(MembersInjector<ActivityDefinitionDownloader> provider) {
    return new ActivityDefinitionDownloader_Factory(provider);
  }
}
