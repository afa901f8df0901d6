/*
 * Dagger Factory for ClubAppSettingsMapper that builds a new mapper on every get call. It then
 * hands the mapper to the members injector, so its injected fields are filled before it is
 * returned.
 */
package velrato.android.virtuagym.structure.domain.model.club.appsettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsMapperFactory implements Factory<ClubAppSettingsMapper> {
  private final MembersInjector<ClubAppSettingsMapper> membersInjector;

  public ClubAppSettingsMapperFactory(MembersInjector<ClubAppSettingsMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubAppSettingsMapper get() {
    ClubAppSettingsMapper instance = new ClubAppSettingsMapper();
    // Injection must happen here, because map needs navigationItemMapper and fails with a
    // NullPointerException without it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubAppSettingsMapper> create(MembersInjector<ClubAppSettingsMapper> membersInjector) {
    return new ClubAppSettingsMapperFactory(membersInjector);
  }
}
