/*
 * Dagger factory for UnsyncedPlanDefinitionSync. get builds a fresh instance with the no-arg
 * constructor and injects its three dependency fields before returning it, so each caller gets its
 * own injected sync.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates {@link UnsyncedPlanDefinitionSync} instances with their members injected.
 */
public final class UnsyncedPlanDefinitionSyncFactory implements Factory<UnsyncedPlanDefinitionSync> {
  private final MembersInjector<UnsyncedPlanDefinitionSync> membersInjector;

  public UnsyncedPlanDefinitionSyncFactory(MembersInjector<UnsyncedPlanDefinitionSync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UnsyncedPlanDefinitionSync get() {
    return newInstance();
  }

  public UnsyncedPlanDefinitionSync newInstance() {
    UnsyncedPlanDefinitionSync instance = new UnsyncedPlanDefinitionSync();
    // The constructor leaves the repository, API and storage fields null, so call depends on this
    // injection having run first.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UnsyncedPlanDefinitionSync> create(MembersInjector<UnsyncedPlanDefinitionSync> membersInjector) {
    return new UnsyncedPlanDefinitionSyncFactory(membersInjector);
  }
}
