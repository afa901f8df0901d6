/*
 * Creates ActivityDefinitionSaver objects. provide constructs one and lets the MembersInjector set
 * its store before returning it. get calls provide, so every request yields a separate instance.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionSaver_Factory implements Factory {
  private final MembersInjector<ActivityDefinitionSaver> provider;

  @Override
  public Object get() {
    return provide();
  }
  
  public ActivityDefinitionSaver_Factory(MembersInjector<ActivityDefinitionSaver> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public ActivityDefinitionSaver provide() {
    // The store field stays null until injectMembers runs on the next line.
    ActivityDefinitionSaver instance = new ActivityDefinitionSaver();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionSaver> create(MembersInjector<ActivityDefinitionSaver> provider) {
    return new ActivityDefinitionSaver_Factory(provider);
  }
}
