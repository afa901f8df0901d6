package velrato.android.virtuagym.structure.domain.syncjobs;

import velrato.android.virtuagym.structure.domain.task.clean.CleanChallengesTask;
import velrato.android.virtuagym.structure.domain.task.clean.CleanSocialUpdatesTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanBannersTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubActivityDefinitionsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubPlanDefinitionsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanClubsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanGroupsTask;
import velrato.android.virtuagym.structure.domain.task.clean.club.CleanNavigationItemsTask;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanBodymetricDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.definitions.CleanPlanDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanActivities;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanNeoHealthConnections;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUser;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserBodymetrics;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitions;

/**
 * Fills each CleanupTasks field from its own provider. Every call to inject asks all seventeen
 * providers again, so whether tasks are shared depends on the providers.
 */
public final class CleanupTasksMembersInjector implements b.a_2<CleanupTasks> {
  private final c.a.a_2<CleanUser> cleanUserProvider;
  private final c.a.a_2<CleanActivities> cleanActivitiesProvider;
  private final c.a.a_2<CleanUserBodymetrics> cleanUserBodymetricsProvider;
  private final c.a.a_2<CleanNeoHealthConnections> cleanNeoHealthConnectionsProvider;
  private final c.a.a_2<CleanUserPlanDefinitions> cleanUserPlanDefinitionsProvider;
  private final c.a.a_2<CleanUserActivityDefinitions> cleanUserActivityDefinitionsProvider;
  private final c.a.a_2<CleanClubsTask> cleanClubsProvider;
  private final c.a.a_2<CleanBannersTask> cleanBannersProvider;
  private final c.a.a_2<CleanNavigationItemsTask> cleanNavigationItemsProvider;
  private final c.a.a_2<CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsProvider;
  private final c.a.a_2<CleanGroupsTask> cleanGroupsProvider;
  private final c.a.a_2<CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsProvider;
  private final c.a.a_2<CleanSocialUpdatesTask> cleanSocialUpdatesProvider;
  private final c.a.a_2<CleanChallengesTask> cleanChallengesProvider;
  private final c.a.a_2<CleanActivityDefinitions> cleanActivityDefinitionsProvider;
  private final c.a.a_2<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider;
  private final c.a.a_2<CleanPlanDefinitions> cleanPlanDefinitionsProvider;

  /**
   * Each parameter type is a distinct generic type, so passing providers in the wrong order fails
   * to compile rather than filling the wrong field.
   */
  public CleanupTasksMembersInjector(c.a.a_2<CleanUser> cleanUserProvider, c.a.a_2<CleanActivities> cleanActivitiesProvider, c.a.a_2<CleanUserBodymetrics> cleanUserBodymetricsProvider, c.a.a_2<CleanNeoHealthConnections> cleanNeoHealthConnectionsProvider, c.a.a_2<CleanUserPlanDefinitions> cleanUserPlanDefinitionsProvider, c.a.a_2<CleanUserActivityDefinitions> cleanUserActivityDefinitionsProvider, c.a.a_2<CleanClubsTask> cleanClubsProvider, c.a.a_2<CleanBannersTask> cleanBannersProvider, c.a.a_2<CleanNavigationItemsTask> cleanNavigationItemsProvider, c.a.a_2<CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsProvider, c.a.a_2<CleanGroupsTask> cleanGroupsProvider, c.a.a_2<CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsProvider, c.a.a_2<CleanSocialUpdatesTask> cleanSocialUpdatesProvider, c.a.a_2<CleanChallengesTask> cleanChallengesProvider, c.a.a_2<CleanActivityDefinitions> cleanActivityDefinitionsProvider, c.a.a_2<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider, c.a.a_2<CleanPlanDefinitions> cleanPlanDefinitionsProvider) {
    // These asserts only check when assertions are enabled. A null provider otherwise fails later,
    // when the injector is called.
    assert cleanUserProvider != null;
    this.cleanUserProvider = cleanUserProvider;
    assert cleanActivitiesProvider != null;
    this.cleanActivitiesProvider = cleanActivitiesProvider;
    assert cleanUserBodymetricsProvider != null;
    this.cleanUserBodymetricsProvider = cleanUserBodymetricsProvider;
    assert cleanNeoHealthConnectionsProvider != null;
    this.cleanNeoHealthConnectionsProvider = cleanNeoHealthConnectionsProvider;
    assert cleanUserPlanDefinitionsProvider != null;
    this.cleanUserPlanDefinitionsProvider = cleanUserPlanDefinitionsProvider;
    assert cleanUserActivityDefinitionsProvider != null;
    this.cleanUserActivityDefinitionsProvider = cleanUserActivityDefinitionsProvider;
    assert cleanClubsProvider != null;
    this.cleanClubsProvider = cleanClubsProvider;
    assert cleanBannersProvider != null;
    this.cleanBannersProvider = cleanBannersProvider;
    assert cleanNavigationItemsProvider != null;
    this.cleanNavigationItemsProvider = cleanNavigationItemsProvider;
    assert cleanClubPlanDefinitionsProvider != null;
    this.cleanClubPlanDefinitionsProvider = cleanClubPlanDefinitionsProvider;
    assert cleanGroupsProvider != null;
    this.cleanGroupsProvider = cleanGroupsProvider;
    assert cleanClubActivityDefinitionsProvider != null;
    this.cleanClubActivityDefinitionsProvider = cleanClubActivityDefinitionsProvider;
    assert cleanSocialUpdatesProvider != null;
    this.cleanSocialUpdatesProvider = cleanSocialUpdatesProvider;
    assert cleanChallengesProvider != null;
    this.cleanChallengesProvider = cleanChallengesProvider;
    assert cleanActivityDefinitionsProvider != null;
    this.cleanActivityDefinitionsProvider = cleanActivityDefinitionsProvider;
    assert cleanBodymetricDefinitionsProvider != null;
    this.cleanBodymetricDefinitionsProvider = cleanBodymetricDefinitionsProvider;
    assert cleanPlanDefinitionsProvider != null;
    this.cleanPlanDefinitionsProvider = cleanPlanDefinitionsProvider;
  }

  @Override
  public void a(CleanupTasks instance) {
    // Unlike the asserts, this check always runs, so a null instance is rejected before any
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field in CleanupTasks needs a line here. A field added there without a provider, a
    // constructor parameter and a create parameter stays null, and any list that wraps it gets a
    // null task.
    instance.cleanUser = cleanUserProvider.a();
    instance.cleanActivities = cleanActivitiesProvider.a();
    instance.cleanUserBodymetrics = cleanUserBodymetricsProvider.a();
    instance.cleanNeoHealthConnections = cleanNeoHealthConnectionsProvider.a();
    instance.cleanUserPlanDefinitions = cleanUserPlanDefinitionsProvider.a();
    instance.cleanUserActivityDefinitions = cleanUserActivityDefinitionsProvider.a();
    instance.cleanClubs = cleanClubsProvider.a();
    instance.cleanBanners = cleanBannersProvider.a();
    instance.cleanNavigationItems = cleanNavigationItemsProvider.a();
    instance.cleanClubPlanDefinitions = cleanClubPlanDefinitionsProvider.a();
    instance.cleanGroups = cleanGroupsProvider.a();
    instance.cleanClubActivityDefinitions = cleanClubActivityDefinitionsProvider.a();
    instance.cleanSocialUpdates = cleanSocialUpdatesProvider.a();
    instance.cleanChallenges = cleanChallengesProvider.a();
    instance.cleanActivityDefinitions = cleanActivityDefinitionsProvider.a();
    instance.cleanBodymetricDefinitions = cleanBodymetricDefinitionsProvider.a();
    instance.cleanPlanDefinitions = cleanPlanDefinitionsProvider.a();
  }

  /**
   * Static entry point that only forwards to the constructor; the argument order must match it.
   */
  public static b.a_2<CleanupTasks> create(c.a.a_2<CleanUser> cleanUserProvider, c.a.a_2<CleanActivities> cleanActivitiesProvider, c.a.a_2<CleanUserBodymetrics> cleanUserBodymetricsProvider, c.a.a_2<CleanNeoHealthConnections> cleanNeoHealthConnectionsProvider, c.a.a_2<CleanUserPlanDefinitions> cleanUserPlanDefinitionsProvider, c.a.a_2<CleanUserActivityDefinitions> cleanUserActivityDefinitionsProvider, c.a.a_2<CleanClubsTask> cleanClubsProvider, c.a.a_2<CleanBannersTask> cleanBannersProvider, c.a.a_2<CleanNavigationItemsTask> cleanNavigationItemsProvider, c.a.a_2<CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsProvider, c.a.a_2<CleanGroupsTask> cleanGroupsProvider, c.a.a_2<CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsProvider, c.a.a_2<CleanSocialUpdatesTask> cleanSocialUpdatesProvider, c.a.a_2<CleanChallengesTask> cleanChallengesProvider, c.a.a_2<CleanActivityDefinitions> cleanActivityDefinitionsProvider, c.a.a_2<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider, c.a.a_2<CleanPlanDefinitions> cleanPlanDefinitionsProvider) {
    return new CleanupTasksMembersInjector(cleanUserProvider, cleanActivitiesProvider, cleanUserBodymetricsProvider, cleanNeoHealthConnectionsProvider, cleanUserPlanDefinitionsProvider, cleanUserActivityDefinitionsProvider, cleanClubsProvider, cleanBannersProvider, cleanNavigationItemsProvider, cleanClubPlanDefinitionsProvider, cleanGroupsProvider, cleanClubActivityDefinitionsProvider, cleanSocialUpdatesProvider, cleanChallengesProvider, cleanActivityDefinitionsProvider, cleanBodymetricDefinitionsProvider, cleanPlanDefinitionsProvider);
  }
}
