/*
 * Builds ClubSettingsApi instances for dependency injection: each call to get or
 * createClubSettingsApi makes a new instance with the no-argument constructor and runs the members
 * injector on it before returning, so its mapper field is already set.
 */
package velrato.android.virtuagym.structure.domain.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSettingsApiFactory implements Factory {
  private final MembersInjector<ClubSettingsApi> membersInjector;

  public ClubSettingsApiFactory(MembersInjector<ClubSettingsApi> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createClubSettingsApi();
  }

  public ClubSettingsApi createClubSettingsApi() {
    ClubSettingsApi instance = new ClubSettingsApi();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubSettingsApi> create(MembersInjector<ClubSettingsApi> membersInjector) {
    return new ClubSettingsApiFactory(membersInjector);
  }
}
