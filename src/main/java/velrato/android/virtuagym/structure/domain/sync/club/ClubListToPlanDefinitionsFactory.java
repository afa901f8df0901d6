/*
 * Creates a ClubListToPlanDefinitions with its no-argument constructor and has the stored members
 * injector fill its fields, so every get call returns a new, fully injected object.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Produces ClubListToPlanDefinitions; ClubPlanDefinitionDownload comes from
 * ClubPlanDefinitionDownloadFactory.
 */
public final class ClubListToPlanDefinitionsFactory implements Factory<ClubListToPlanDefinitions> {
  private final MembersInjector<ClubListToPlanDefinitions> membersInjector;

  public ClubListToPlanDefinitionsFactory(
      MembersInjector<ClubListToPlanDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubListToPlanDefinitions get() {
    ClubListToPlanDefinitions instance = new ClubListToPlanDefinitions();
    // Injection runs before the instance is returned, so no caller ever receives it with unset
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubListToPlanDefinitions> create(
      MembersInjector<ClubListToPlanDefinitions> membersInjector) {
    return new ClubListToPlanDefinitionsFactory(membersInjector);
  }
}
