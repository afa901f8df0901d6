package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Despite its name, this produces ClubListToPlanDefinitions; ClubPlanDefinitionDownload comes from
 * ClubPlanDefinitionDownloadFactory2.
 */
public final class ClubPlanDefinitionDownloadFactory implements Factory<ClubListToPlanDefinitions> {
  private final MembersInjector<ClubListToPlanDefinitions> membersInjector;

  public ClubPlanDefinitionDownloadFactory(
      MembersInjector<ClubListToPlanDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubListToPlanDefinitions get() {
    ClubListToPlanDefinitions instance = new ClubListToPlanDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubListToPlanDefinitions> create(
      MembersInjector<ClubListToPlanDefinitions> membersInjector) {
    return new ClubPlanDefinitionDownloadFactory(membersInjector);
  }
}
