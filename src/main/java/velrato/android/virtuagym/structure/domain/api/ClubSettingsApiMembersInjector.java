/*
 * Fills a ClubSettingsApi's injected fields in two steps: first the fields inherited from
 * ApiService through the parent injector, then the settings mapper taken from its provider. The
 * static create method only wraps the constructor.
 */
package velrato.android.virtuagym.structure.domain.api;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubSettingsApiMembersInjector implements MembersInjector<ClubSettingsApi> {
  private final MembersInjector<ApiService> membersInjector;

  private final Provider<ClubAppSettingsMapper> converterProvider;

  public ClubSettingsApiMembersInjector(MembersInjector<ApiService> membersInjector,
      Provider<ClubAppSettingsMapper> converterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public void injectMembers(ClubSettingsApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is asked again for every injected instance, so whether instances share one
    // mapper depends on how it is bound.
    instance.clubSettingsConverter = converterProvider.get();
  }

  public static MembersInjector<ClubSettingsApi> create(MembersInjector<ApiService> membersInjector,
      Provider<ClubAppSettingsMapper> converterProvider) {
    return new ClubSettingsApiMembersInjector(membersInjector, converterProvider);
  }
}
