/*
 * Supplies ActivityDefinitionSyncCounter instances. provide builds one with the default
 * constructor and passes it to the MembersInjector to set its syncTask. get returns provide's
 * result, giving a fresh counter per call.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionSyncCounter_Factory implements Factory {
  private final MembersInjector<ActivityDefinitionSyncCounter> provider;

  @Override
  public Object get() {
    return provide();
  }
  
  public ActivityDefinitionSyncCounter_Factory(MembersInjector<ActivityDefinitionSyncCounter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public ActivityDefinitionSyncCounter provide() {
    // The new counter holds a null syncTask until the next line runs.
    ActivityDefinitionSyncCounter instance = new ActivityDefinitionSyncCounter();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionSyncCounter> create(MembersInjector<ActivityDefinitionSyncCounter> provider) {
    return new ActivityDefinitionSyncCounter_Factory(provider);
  }
}
