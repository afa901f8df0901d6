/*
 * Produces ActivityDefinitionSyncTask objects. provide instantiates the task and lets the
 * MembersInjector fill both the SyncTask base fields and the two downloader fields. get forwards
 * to provide, so each call hands out a new task.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionSyncTask_Factory implements Factory {
  private final MembersInjector<ActivityDefinitionSyncTask> provider;

  @Override
  public Object get() {
    return provide();
  }
  
  public ActivityDefinitionSyncTask_Factory(MembersInjector<ActivityDefinitionSyncTask> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public ActivityDefinitionSyncTask provide() {
    ActivityDefinitionSyncTask instance = new ActivityDefinitionSyncTask();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionSyncTask> create(MembersInjector<ActivityDefinitionSyncTask> provider) {
    return new ActivityDefinitionSyncTask_Factory(provider);
  }
}
