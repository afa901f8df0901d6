/*
 * Builds reactive cleanup jobs from the injected clean tasks. syncAll wraps twenty tasks in
 * SyncTask observables and zips them through TotalCleanOnSubscribe, so the value it emits is the
 * task count, then maps each count through PostSyncAction. syncMinimal does the same for the
 * activities task alone, without the post step. cleanDefinitions runs none of the tasks and only
 * clears definition caches through DefinitionLoader. The members injector must fill every field
 * before any of these is called, because the task lists are built from the fields at call time.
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

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CleanupTasks {

    /**
     * Package-private so that CleanupTasksMembersInjector, which is in the same package, can
     * assign each field directly.
     */
    CleanUser cleanUser;
    CleanActivities cleanActivities;
    CleanUserBodymetrics cleanUserBodymetrics;
    CleanNeoHealthConnections cleanNeoHealthConnections;
    CleanUserPlanDefinitions cleanUserPlanDefinitions;
    CleanUserActivityDefinitions cleanUserActivityDefinitions;
    CleanClubsTask cleanClubs;
    CleanBannersTask cleanBanners;
    CleanNavigationItemsTask cleanNavigationItems;
    CleanClubPlanDefinitionsTask cleanClubPlanDefinitions;
    CleanGroupsTask cleanGroups;
    CleanClubActivityDefinitionsTask cleanClubActivityDefinitions;
    CleanSocialUpdatesTask cleanSocialUpdates;
    CleanChallengesTask cleanChallenges;
    CleanActivityDefinitions cleanActivityDefinitions;
    CleanBodymetricDefinitions cleanBodymetricDefinitions;
    CleanPlanDefinitions cleanPlanDefinitions;

    /**
     * The list is built at once, but no task runs until the returned observable is subscribed. The
     * order is group one, group two, social updates, challenges, then group three, giving 6 + 6 +
     * 2 + 6 = 20 entries.
     */
    public Observable<Number> syncAll() {
        List<SyncTask> tasks = new ArrayList<SyncTask>();
        tasks.addAll(getMainTasks());
        tasks.addAll(getGroupThreeTasks());

        // PostSyncAction runs on each count that the zip emits, so the settings and club-data
        // reset happens only after every task has emitted a value.
        return toObservable(tasks)
            .map(new PostSyncAction(this));
    }

    /**
     * Subscribing clears the caches synchronously on the subscribing thread and emits 0; none of
     * the injected tasks run.
     */
    public Observable<Number> cleanDefinitions() {
        return Observable.create(new DefinitionLoader(this));
    }

    /**
     * Only the activities task is run, so the emitted count is 1. PostSyncAction is not applied,
     * which leaves the settings unchanged.
     */
    public Observable<Number> syncMinimal() {
        List<SyncTask> tasks = new ArrayList<SyncTask>();
        tasks.addAll(getMinimalTasks());

        return toObservable(tasks);
    }

    /**
     * Observable.create defers the work, so each subscription starts a fresh zip over the same
     * SyncTask list.
     */
    private Observable<Number> toObservable(List<SyncTask> tasks) {
        return Observable.create(new TotalCleanOnSubscribe(tasks));
    }

    private List<SyncTask> getMainTasks() {
        List<SyncTask> tasks = new ArrayList<SyncTask>();
        tasks.addAll(getGroupOneTasks());
        tasks.addAll(getGroupTwoTasks());
        tasks.add(new SyncTask(cleanSocialUpdates));
        tasks.add(new SyncTask(cleanChallenges));
        return tasks;
    }

    private List<SyncTask> getGroupOneTasks() {
        List<SyncTask> tasks = new ArrayList<SyncTask>();
        tasks.add(new SyncTask(cleanUser));
        tasks.add(new SyncTask(cleanActivities));
        tasks.add(new SyncTask(cleanUserBodymetrics));
        tasks.add(new SyncTask(cleanNeoHealthConnections));
        tasks.add(new SyncTask(cleanUserPlanDefinitions));
        tasks.add(new SyncTask(cleanUserActivityDefinitions));
        return tasks;
    }

    private List<SyncTask> getGroupTwoTasks() {
        List<SyncTask> tasks = new ArrayList<SyncTask>();
        tasks.add(new SyncTask(cleanClubs));
        tasks.add(new SyncTask(cleanBanners));
        tasks.add(new SyncTask(cleanNavigationItems));
        tasks.add(new SyncTask(cleanClubPlanDefinitions));
        tasks.add(new SyncTask(cleanGroups));
        tasks.add(new SyncTask(cleanClubActivityDefinitions));
        return tasks;
    }

    private List<SyncTask> getGroupThreeTasks() {
        List<SyncTask> tasks = new ArrayList<SyncTask>();
        tasks.add(new SyncTask(cleanActivityDefinitions));
        tasks.add(new SyncTask(cleanBodymetricDefinitions));
        tasks.add(new SyncTask(cleanPlanDefinitions));
        // The club activity, club plan and navigation tasks here are also in group two, so syncAll
        // holds two SyncTask wrappers around each of these three objects, and the zip subscribes
        // to both.
        tasks.add(new SyncTask(cleanClubActivityDefinitions));
        tasks.add(new SyncTask(cleanClubPlanDefinitions));
        tasks.add(new SyncTask(cleanNavigationItems));
        return tasks;
    }

    private List<SyncTask> getMinimalTasks() {
        List<SyncTask> tasks = new ArrayList<SyncTask>();
        tasks.add(new SyncTask(cleanActivities));
        return tasks;
    }

}
