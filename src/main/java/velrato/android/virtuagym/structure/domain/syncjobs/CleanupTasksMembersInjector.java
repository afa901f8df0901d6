/*
 * Dagger members injector that fills the seventeen task fields of a CleanupTasks, each from its
 * own Provider. The providers are stored once at construction. injectMembers calls get() on every
 * provider each time it runs, so whether two CleanupTasks share a task object depends on how each
 * provider is bound. CleanupTasksFactory calls injectMembers right after constructing an instance,
 * and that is what lets syncAll and syncMinimal build their task lists.
 */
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
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CleanupTasksMembersInjector implements MembersInjector<CleanupTasks> {
  /**
   * Held for the life of the injector; get() is not called here but deferred until injectMembers.
   */
  private final Provider<CleanUser> cleanUserProvider;
  private final Provider<CleanActivities> cleanActivitiesProvider;
  private final Provider<CleanUserBodymetrics> cleanUserBodymetricsProvider;
  private final Provider<CleanNeoHealthConnections> cleanNeoHealthConnectionsProvider;
  private final Provider<CleanUserPlanDefinitions> cleanUserPlanDefinitionsProvider;
  private final Provider<CleanUserActivityDefinitions> cleanUserActivityDefinitionsProvider;
  private final Provider<CleanClubsTask> cleanClubsProvider;
  private final Provider<CleanBannersTask> cleanBannersProvider;
  private final Provider<CleanNavigationItemsTask> cleanNavigationItemsProvider;
  private final Provider<CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsProvider;
  private final Provider<CleanGroupsTask> cleanGroupsProvider;
  private final Provider<CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsProvider;
  private final Provider<CleanSocialUpdatesTask> cleanSocialUpdatesProvider;
  private final Provider<CleanChallengesTask> cleanChallengesProvider;
  private final Provider<CleanActivityDefinitions> cleanActivityDefinitionsProvider;
  private final Provider<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider;
  private final Provider<CleanPlanDefinitions> cleanPlanDefinitionsProvider;

  /**
   * Every argument has its own Provider type, so getting the argument order wrong fails to compile
   * rather than wiring the wrong task.
   */
  public CleanupTasksMembersInjector(Provider<CleanUser> cleanUserProvider, Provider<CleanActivities> cleanActivitiesProvider, Provider<CleanUserBodymetrics> cleanUserBodymetricsProvider, Provider<CleanNeoHealthConnections> cleanNeoHealthConnectionsProvider, Provider<CleanUserPlanDefinitions> cleanUserPlanDefinitionsProvider, Provider<CleanUserActivityDefinitions> cleanUserActivityDefinitionsProvider, Provider<CleanClubsTask> cleanClubsProvider, Provider<CleanBannersTask> cleanBannersProvider, Provider<CleanNavigationItemsTask> cleanNavigationItemsProvider, Provider<CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsProvider, Provider<CleanGroupsTask> cleanGroupsProvider, Provider<CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsProvider, Provider<CleanSocialUpdatesTask> cleanSocialUpdatesProvider, Provider<CleanChallengesTask> cleanChallengesProvider, Provider<CleanActivityDefinitions> cleanActivityDefinitionsProvider, Provider<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider, Provider<CleanPlanDefinitions> cleanPlanDefinitionsProvider) {
    // Asserts run only when assertions are enabled. With them off, a null provider is stored and
    // fails with a NullPointerException at the first injectMembers call.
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
  public void injectMembers(CleanupTasks instance) {
    // Unlike the constructor asserts, this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in field declaration order. If one throws, the fields before it are
    // already set and the rest keep their previous values, which are null on a fresh instance from
    // the factory.
    instance.cleanUser = cleanUserProvider.get();
    // cleanActivities is the only task that syncMinimal uses, and syncAll uses it as well.
    instance.cleanActivities = cleanActivitiesProvider.get();
    instance.cleanUserBodymetrics = cleanUserBodymetricsProvider.get();
    instance.cleanNeoHealthConnections = cleanNeoHealthConnectionsProvider.get();
    instance.cleanUserPlanDefinitions = cleanUserPlanDefinitionsProvider.get();
    instance.cleanUserActivityDefinitions = cleanUserActivityDefinitionsProvider.get();
    instance.cleanClubs = cleanClubsProvider.get();
    instance.cleanBanners = cleanBannersProvider.get();
    // cleanNavigationItems, cleanClubPlanDefinitions and cleanClubActivityDefinitions each receive
    // one object, which syncAll places in both group two and group three.
    instance.cleanNavigationItems = cleanNavigationItemsProvider.get();
    instance.cleanClubPlanDefinitions = cleanClubPlanDefinitionsProvider.get();
    instance.cleanGroups = cleanGroupsProvider.get();
    instance.cleanClubActivityDefinitions = cleanClubActivityDefinitionsProvider.get();
    // Social updates and challenges are added only by getMainTasks, so only syncAll runs them.
    instance.cleanSocialUpdates = cleanSocialUpdatesProvider.get();
    instance.cleanChallenges = cleanChallengesProvider.get();
    // These three definition tasks are used only by getGroupThreeTasks; cleanDefinitions clears
    // caches directly and does not run them.
    instance.cleanActivityDefinitions = cleanActivityDefinitionsProvider.get();
    instance.cleanBodymetricDefinitions = cleanBodymetricDefinitionsProvider.get();
    instance.cleanPlanDefinitions = cleanPlanDefinitionsProvider.get();
  }

  /**
   * Static entry point for building the injector; it adds nothing beyond the constructor and its
   * asserts.
   */
  public static MembersInjector<CleanupTasks> create(Provider<CleanUser> cleanUserProvider, Provider<CleanActivities> cleanActivitiesProvider, Provider<CleanUserBodymetrics> cleanUserBodymetricsProvider, Provider<CleanNeoHealthConnections> cleanNeoHealthConnectionsProvider, Provider<CleanUserPlanDefinitions> cleanUserPlanDefinitionsProvider, Provider<CleanUserActivityDefinitions> cleanUserActivityDefinitionsProvider, Provider<CleanClubsTask> cleanClubsProvider, Provider<CleanBannersTask> cleanBannersProvider, Provider<CleanNavigationItemsTask> cleanNavigationItemsProvider, Provider<CleanClubPlanDefinitionsTask> cleanClubPlanDefinitionsProvider, Provider<CleanGroupsTask> cleanGroupsProvider, Provider<CleanClubActivityDefinitionsTask> cleanClubActivityDefinitionsProvider, Provider<CleanSocialUpdatesTask> cleanSocialUpdatesProvider, Provider<CleanChallengesTask> cleanChallengesProvider, Provider<CleanActivityDefinitions> cleanActivityDefinitionsProvider, Provider<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider, Provider<CleanPlanDefinitions> cleanPlanDefinitionsProvider) {
    return new CleanupTasksMembersInjector(cleanUserProvider, cleanActivitiesProvider, cleanUserBodymetricsProvider, cleanNeoHealthConnectionsProvider, cleanUserPlanDefinitionsProvider, cleanUserActivityDefinitionsProvider, cleanClubsProvider, cleanBannersProvider, cleanNavigationItemsProvider, cleanClubPlanDefinitionsProvider, cleanGroupsProvider, cleanClubActivityDefinitionsProvider, cleanSocialUpdatesProvider, cleanChallengesProvider, cleanActivityDefinitionsProvider, cleanBodymetricDefinitionsProvider, cleanPlanDefinitionsProvider);
  }
}
