/*
 * Injects the store into an ActivityDefinitionSaver, taking one value from the held provider on
 * each injectMembers call.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;

import javax.inject.Provider;

public final class ActivityDefinitionSaver_MembersInjector implements MembersInjector<ActivityDefinitionSaver> {
  private final Provider<ActivityDefinitionStore> storeProvider;

  public ActivityDefinitionSaver_MembersInjector(Provider<ActivityDefinitionStore> storeProvider) {  
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionSaver instance) {
    // Rejects a null target with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Without this assignment, the saver's call would dereference a null store on first use.
    instance.store = storeProvider.get();
  }

  public static MembersInjector<ActivityDefinitionSaver> create(Provider<ActivityDefinitionStore> storeProvider) {  
      return new ActivityDefinitionSaver_MembersInjector(storeProvider);
  }
}
