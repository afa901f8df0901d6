/*
 * Creates DeletedActivitiesOnSubscribe instances for injection. Each get() constructs a fresh
 * object and fills its three @Inject fields through the members injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeletedActivitiesProvider implements Factory<DeletedActivitiesOnSubscribe> {
  private final MembersInjector<DeletedActivitiesOnSubscribe> membersInjector;

  public DeletedActivitiesProvider(MembersInjector<DeletedActivitiesOnSubscribe> membersInjector) {
    // Only enforced with assertions enabled. A null injector would otherwise fail inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DeletedActivitiesOnSubscribe get() {
    DeletedActivitiesOnSubscribe instance = new DeletedActivitiesOnSubscribe();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeletedActivitiesOnSubscribe> create(
      MembersInjector<DeletedActivitiesOnSubscribe> membersInjector) {
    return new DeletedActivitiesProvider(membersInjector);
  }
}
