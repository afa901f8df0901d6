/*
 * Sets the syncTask field of an ActivityDefinitionSyncCounter from a stored provider, once per
 * injectMembers call.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTask;

import javax.inject.Provider;

public final class ActivityDefinitionSyncCounter_MembersInjector implements MembersInjector<ActivityDefinitionSyncCounter> {
  private final Provider<ActivityDefinitionVideoSyncTask> syncTaskProvider;

  public ActivityDefinitionSyncCounter_MembersInjector(Provider<ActivityDefinitionVideoSyncTask> syncTaskProvider) {  
    // Active only with Java assertions enabled. Otherwise a null provider fails later, inside
    // injectMembers.
    assert syncTaskProvider != null;
    this.syncTaskProvider = syncTaskProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionSyncCounter instance) {
    // Null targets throw at once, so the provider is never queried for them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadCount builds its Observable from this value, so it must be set before call is used.
    instance.syncTask = syncTaskProvider.get();
  }

  public static MembersInjector<ActivityDefinitionSyncCounter> create(Provider<ActivityDefinitionVideoSyncTask> syncTaskProvider) {  
      return new ActivityDefinitionSyncCounter_MembersInjector(syncTaskProvider);
  }
}
