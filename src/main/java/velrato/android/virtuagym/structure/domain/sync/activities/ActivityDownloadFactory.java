/*
 * Creates ActivityDownloadOnSubscribe instances for dependency injection. get() builds each one
 * with the no-argument constructor and then passes it to the members injector, so the instance it
 * returns already has its @Inject fields filled.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDownloadFactory implements Factory<ActivityDownloadOnSubscribe> {
  private final MembersInjector<ActivityDownloadOnSubscribe> membersInjector;

  public ActivityDownloadFactory(MembersInjector<ActivityDownloadOnSubscribe> membersInjector) {
    // The assert runs only when the JVM has assertions enabled. Without them, a null injector is
    // stored and get() throws a NullPointerException when it calls injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDownloadOnSubscribe get() {
    ActivityDownloadOnSubscribe instance = new ActivityDownloadOnSubscribe();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDownloadOnSubscribe> create(
      MembersInjector<ActivityDownloadOnSubscribe> membersInjector) {
    return new ActivityDownloadFactory(membersInjector);
  }
}
