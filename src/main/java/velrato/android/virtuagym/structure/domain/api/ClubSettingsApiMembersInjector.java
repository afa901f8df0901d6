package velrato.android.virtuagym.structure.domain.api;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper;

/**
 * Runs the ApiService injector and then sets clubSettingsConverter, which ClubSettingsParser reads
 * through its owner.
 */
public final class ClubSettingsApiMembersInjector implements b.a_2<ClubSettingsApi> {
  private final b.a_2<ApiService> membersInjector;

  private final c.a.a_2<ClubAppSettingsMapper> converterProvider;

  public ClubSettingsApiMembersInjector(b.a_2<ApiService> membersInjector,
      c.a.a_2<ClubAppSettingsMapper> converterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public void a(ClubSettingsApi instance) {
    // A null instance fails here, before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Keep this step before setting clubSettingsConverter so the ApiService step is always applied
    // first.
    membersInjector.a(instance);
    instance.clubSettingsConverter = converterProvider.a();
  }

  public static b.a_2<ClubSettingsApi> create(b.a_2<ApiService> membersInjector,
      c.a.a_2<ClubAppSettingsMapper> converterProvider) {
    return new ClubSettingsApiMembersInjector(membersInjector, converterProvider);
  }
}
