/*
 * Creates each ClubPlanDefinitionDownload with the empty constructor and runs the members injector
 * on it, so the club query and plan definition downloader are set before the instance is handed
 * out.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Produces ClubPlanDefinitionDownload.
 */
public final class ClubPlanDefinitionDownloadFactory implements Factory<ClubPlanDefinitionDownload> {
  private final MembersInjector<ClubPlanDefinitionDownload> membersInjector;

  public ClubPlanDefinitionDownloadFactory(
      MembersInjector<ClubPlanDefinitionDownload> membersInjector) {
    // Only checked when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubPlanDefinitionDownload get() {
    ClubPlanDefinitionDownload instance = new ClubPlanDefinitionDownload();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubPlanDefinitionDownload> create(
      MembersInjector<ClubPlanDefinitionDownload> membersInjector) {
    return new ClubPlanDefinitionDownloadFactory(membersInjector);
  }
}
