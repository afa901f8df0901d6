/*
 * Builds RxJava sync pipelines from injected tasks. createSyncChain emits 0 on the io scheduler,
 * replaces it with the payment task's observable, and then replaces each payment value with the
 * user task's observable. Every public method except syncIabPayment then flatMaps each user value
 * into a CountObservable over a job list. Job lists are built, calling each listed task's run(),
 * as soon as the public method is called and before anything subscribes, so the fields must be
 * injected first.
 */
package velrato.android.virtuagym.structure.domain.sync;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.domain.sync.activities.ActivitySyncTask;
import velrato.android.virtuagym.structure.domain.sync.activities.ForceActivityInsertSyncTask;
import velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncCounter;
import velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask;
import velrato.android.virtuagym.structure.domain.sync.task.banner.BannerSyncTask;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodymetricSyncTask;
import velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask;
import velrato.android.virtuagym.structure.domain.sync.club.ClubSyncTask;
import velrato.android.virtuagym.structure.domain.sync.task.payment.IabPaymentSyncTask;
import velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTask;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.user.UserSyncTask;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Chains the sync tasks. Every chain first runs the payment sync and then the user sync
 * on the io scheduler before it moves on to its own list of jobs.
 */

public class SyncCoordinator {

	/**
	 * Package-private so SyncCoordinatorMembersInjector can set them. On a coordinator made with
	 * new alone they stay null, and building a job list throws NullPointerException.
	 */
	ActivitySyncTask         activitySync;
	ForceActivityInsertSyncTask forceActivityInsertSync;
	ActivityDefinitionSyncTask         activityDefinitionSync;
	/**
	 * Only syncAll uses it, as a doOnNext action over the CountObservable's values.
	 */
	ActivityDefinitionSyncCounter      finalizer;
	PlanDefinitionSyncTask           planDefinitionSync;
	BodyMetricDefinitionSyncTask               bodyMetricDefinitionSync;
	BodymetricSyncTask         bodymetricSync;
	BannerSyncTask             bannerSync;
	ClubSyncTask               clubSync;
	UserSyncTask      userSync;
	IabPaymentSyncTask               iabPaymentSync;

	/**
	 * Runs all sync jobs and passes each emitted value to the finalizer.
	 */
	public Observable<Number> syncAll() {
		// doOnNext follows flatMap, so finalizer sees job results and never payment or user
		// values. This list includes forceActivityInsertSync but not activitySync.
		return createSyncChain().flatMap(new SyncListFunc(this, allSyncJobs())).doOnNext(finalizer);
	}

	public Observable<Number> syncToBackground() {
		return createSyncChain().flatMap(new SyncListFunc(this, toBackgroundSyncJobs()));
	}

	public Observable<Number> syncFromBackground() {
		return createSyncChain().flatMap(new SyncListFunc(this, fromBackgroundSyncJobs()));
	}

	public Observable<Number> syncSettings() {
		return createSyncChain().flatMap(new SyncListFunc(this, settingsSyncJobs()));
	}

	/**
	 * Runs only the payment and user sync.
	 */
	public Observable<Long> syncIabPayment() {
		// With no job list, subscribers receive the user task's values directly.
		return createSyncChain();
	}

	public Observable<Number> syncActivities() {
		return createSyncChain().flatMap(new SyncListFunc(this, activitySyncJobs()));
	}

	public Observable<Number> syncBodymetrics() {
		return createSyncChain().flatMap(new SyncListFunc(this, bodymetricSyncJobs()));
	}

	/**
	 * The 0 is never read; it only starts the chain. The user task's run() is called once per
	 * payment value, so a payment observable emitting twice runs user sync twice, and one emitting
	 * nothing never reaches the user task or any job.
	 */
	private Observable<Long> createSyncChain() {
		// subscribeOn and observeOn both use io, so the 0 is emitted, and SyncIntegerChainFunc
		// runs, on io threads.
		return Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
				.flatMap(new SyncIntegerChainFunc(this)).flatMap(new SyncChainFunc(this));
	}

	/**
	 * Every run() here is invoked now, while the list is built, not when SyncListFunc later
	 * receives a value.
	 */
	private List<Observable<Long>> allSyncJobs() {
		List<Observable<Long>> list = new ArrayList<>();
		list.add(forceActivityInsertSync.run());
		list.add(activityDefinitionSync.run());
		list.add(planDefinitionSync.run());
		list.add(bodyMetricDefinitionSync.run());
		list.add(bodymetricSync.run());
		list.add(bannerSync.run());
		list.add(clubSync.run());
		return list;
	}

	/**
	 * Same list as settingsSyncJobs, since both delegate to fullSyncJobs.
	 */
	private List<Observable<Long>> fromBackgroundSyncJobs() {
		return fullSyncJobs();
	}

	private List<Observable<Long>> toBackgroundSyncJobs() {
		List<Observable<Long>> list = new ArrayList<>();
		list.add(planDefinitionSync.run());
		list.add(activitySync.run());
		list.add(bodymetricSync.run());
		return list;
	}

	private List<Observable<Long>> activitySyncJobs() {
		List<Observable<Long>> list = new ArrayList<>();
		list.add(activitySync.run());
		return list;
	}

	private List<Observable<Long>> settingsSyncJobs() {
		return fullSyncJobs();
	}

	private List<Observable<Long>> bodymetricSyncJobs() {
		List<Observable<Long>> list = new ArrayList<>();
		list.add(bodymetricSync.run());
		return list;
	}

	/**
	 * Shared by fromBackgroundSyncJobs and settingsSyncJobs. Each call builds a new list and calls
	 * run() on all seven tasks again.
	 */
	private List<Observable<Long>> fullSyncJobs() {
		List<Observable<Long>> list = new ArrayList<>();
		list.add(activityDefinitionSync.run());
		list.add(planDefinitionSync.run());
		list.add(activitySync.run());
		list.add(bodyMetricDefinitionSync.run());
		list.add(bodymetricSync.run());
		list.add(bannerSync.run());
		list.add(clubSync.run());
		return list;
	}
}
