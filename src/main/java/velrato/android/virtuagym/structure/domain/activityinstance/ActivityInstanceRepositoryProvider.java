/*
 * Lets Dagger obtain ActivityInstanceRepository objects: create() wraps a MembersInjector in this
 * factory, and get() runs the no-argument constructor and then hands the object to that injector,
 * so injected fields are set only after construction.
 */
package velrato.android.virtuagym.structure.domain.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new ActivityInstanceRepository on every get, with its members injected.
 */
public final class ActivityInstanceRepositoryProvider implements Factory<ActivityInstanceRepository> {
  private final MembersInjector<ActivityInstanceRepository> membersInjector;

  public ActivityInstanceRepositoryProvider(MembersInjector<ActivityInstanceRepository> membersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector is stored
    // and first used in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityInstanceRepository get() {
    ActivityInstanceRepository instance = new ActivityInstanceRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityInstanceRepository> create(
      MembersInjector<ActivityInstanceRepository> membersInjector) {
    return new ActivityInstanceRepositoryProvider(membersInjector);
  }
}
