/*
 * Factory that builds an ActivityInstanceReader with its no-argument constructor and then passes
 * it to the members injector, so a reader returned by get() already has its injected fields set.
 */
package velrato.android.virtuagym.structure.domain.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public  final class ActivityInstanceReaderProvider implements Factory<ActivityInstanceReader> {
  private final MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector;

  public ActivityInstanceReaderProvider(MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector) {
    assert activityInstanceReaderMembersInjector != null;
    this.activityInstanceReaderMembersInjector = activityInstanceReaderMembersInjector;
  }

  @Override
  public ActivityInstanceReader get() {
    // The constructor sets nothing; without the injection on the next line dataHelper would stay
    // null.
    ActivityInstanceReader instance = new ActivityInstanceReader();
    activityInstanceReaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityInstanceReader> create(MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector) {
    return new ActivityInstanceReaderProvider(activityInstanceReaderMembersInjector);
  }
}
