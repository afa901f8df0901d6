/*
 * Creates ActivityForceInsertOnSubscribe instances for injection. Each get() builds a fresh object
 * and runs the members injector on it before returning it, so activityApi and activityRepository
 * are set before anyone subscribes.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityForceInsertProvider implements Factory<ActivityForceInsertOnSubscribe> {
  private final MembersInjector<ActivityForceInsertOnSubscribe> membersInjector;

  public ActivityForceInsertProvider(MembersInjector<ActivityForceInsertOnSubscribe> membersInjector) {
    // Only checked with assertions enabled. A null injector would otherwise fail later, inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityForceInsertOnSubscribe get() {
    ActivityForceInsertOnSubscribe instance = new ActivityForceInsertOnSubscribe();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityForceInsertOnSubscribe> create(
      MembersInjector<ActivityForceInsertOnSubscribe> membersInjector) {
    return new ActivityForceInsertProvider(membersInjector);
  }
}
