/*
 * Provides ActivityDefinitionStore instances for Dagger by constructing one and running the
 * supplied members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionStoreFactory implements Factory<ActivityDefinitionStore> {
  private final MembersInjector<ActivityDefinitionStore> store;

  public ActivityDefinitionStoreFactory(MembersInjector<ActivityDefinitionStore> store) {
    assert store != null;
    this.store = store;
  }

  @Override
  public ActivityDefinitionStore get() {
    // A new store is built on every get call, so callers never share an instance through this
    // factory.
    ActivityDefinitionStore instance = new ActivityDefinitionStore();
    store.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionStore> create(MembersInjector<ActivityDefinitionStore> store) {
    return new ActivityDefinitionStoreFactory(store);
  }
}
