/*
 * Dagger members injector for SyncCoordinator. It holds eleven providers, one per coordinator
 * field. On each injectMembers call it asks every provider for an instance and assigns it to the
 * coordinator's package-private field. SyncCoordinatorFactory calls it right after construction,
 * so the instances set here are the ones a coordinator's job lists and chain functions call run()
 * on. Whether two coordinators share task objects depends on how the providers passed in behave.
 */
package velrato.android.virtuagym.structure.domain.sync;

import dagger.MembersInjector;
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
import javax.inject.Provider;

/**
 * Fills every field of SyncCoordinator from its matching provider. Fields pair with providers by
 * name (activitySync with activitySyncProvider).
 */
public final class SyncCoordinatorMembersInjector implements MembersInjector<SyncCoordinator> {
    /**
     * Kept for the injector's lifetime. get() is called only inside injectMembers, so each
     * injected coordinator asks each provider exactly once.
     */
    private final Provider<ActivitySyncTask> activitySyncProvider;
    private final Provider<ForceActivityInsertSyncTask> forceActivityInsertSyncProvider;
    private final Provider<ActivityDefinitionSyncTask> activityDefinitionSyncProvider;
    /**
     * Supplies finalizer, which SyncCoordinator reads only in syncAll.
     */
    private final Provider<ActivityDefinitionSyncCounter> finalizerProvider;
    private final Provider<PlanDefinitionSyncTask> planDefinitionSyncProvider;
    private final Provider<BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncProvider;
    private final Provider<BodymetricSyncTask> bodymetricSyncProvider;
    private final Provider<BannerSyncTask> bannerSyncProvider;
    private final Provider<ClubSyncTask> clubSyncProvider;
    private final Provider<UserSyncTask> userSyncProvider;
    private final Provider<IabPaymentSyncTask> iabPaymentSyncProvider;

    /**
     * Each assert guards one argument but runs only when Java assertions are enabled. With them
     * off, a null provider is stored anyway and fails with NullPointerException at its get() in
     * injectMembers.
     */
    public SyncCoordinatorMembersInjector(Provider<ActivitySyncTask> activitySyncProvider, Provider<ForceActivityInsertSyncTask> forceActivityInsertSyncProvider, Provider<ActivityDefinitionSyncTask> activityDefinitionSyncProvider, Provider<ActivityDefinitionSyncCounter> finalizerProvider, Provider<PlanDefinitionSyncTask> planDefinitionSyncProvider, Provider<BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncProvider, Provider<BodymetricSyncTask> bodymetricSyncProvider, Provider<BannerSyncTask> bannerSyncProvider, Provider<ClubSyncTask> clubSyncProvider, Provider<UserSyncTask> userSyncProvider, Provider<IabPaymentSyncTask> iabPaymentSyncProvider) {
        assert activitySyncProvider != null;
        this.activitySyncProvider = activitySyncProvider;
        assert forceActivityInsertSyncProvider != null;
        this.forceActivityInsertSyncProvider = forceActivityInsertSyncProvider;
        assert activityDefinitionSyncProvider != null;
        this.activityDefinitionSyncProvider = activityDefinitionSyncProvider;
        assert finalizerProvider != null;
        this.finalizerProvider = finalizerProvider;
        assert planDefinitionSyncProvider != null;
        this.planDefinitionSyncProvider = planDefinitionSyncProvider;
        assert bodyMetricDefinitionSyncProvider != null;
        this.bodyMetricDefinitionSyncProvider = bodyMetricDefinitionSyncProvider;
        assert bodymetricSyncProvider != null;
        this.bodymetricSyncProvider = bodymetricSyncProvider;
        assert bannerSyncProvider != null;
        this.bannerSyncProvider = bannerSyncProvider;
        assert clubSyncProvider != null;
        this.clubSyncProvider = clubSyncProvider;
        assert userSyncProvider != null;
        this.userSyncProvider = userSyncProvider;
        assert iabPaymentSyncProvider != null;
        this.iabPaymentSyncProvider = iabPaymentSyncProvider;
    }

    @Override
    public void injectMembers(SyncCoordinator instance) {
        // Checked before any assignment, so a null target leaves every provider uncalled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments follow declaration order. If a provider throws, the fields after it stay
        // null, since nothing here rolls back the earlier ones.
        instance.activitySync = activitySyncProvider.get();
        instance.forceActivityInsertSync = forceActivityInsertSyncProvider.get();
        instance.activityDefinitionSync = activityDefinitionSyncProvider.get();
        // Filled like the task fields even though only syncAll reads it.
        instance.finalizer = finalizerProvider.get();
        instance.planDefinitionSync = planDefinitionSyncProvider.get();
        instance.bodyMetricDefinitionSync = bodyMetricDefinitionSyncProvider.get();
        instance.bodymetricSync = bodymetricSyncProvider.get();
        instance.bannerSync = bannerSyncProvider.get();
        // clubSync is the last of the job-list tasks. The two fields below are read by the chain
        // functions, not by any job list.
        instance.clubSync = clubSyncProvider.get();
        // userSync and iabPaymentSync start every sync chain, so they must be set even for syncIabPayment.
        instance.userSync = userSyncProvider.get();
        instance.iabPaymentSync = iabPaymentSyncProvider.get();
    }

    /**
     * Forwards to the constructor in the same parameter order. Every provider type differs, so a
     * swapped argument fails to compile.
     */
    public static MembersInjector<SyncCoordinator> create(Provider<ActivitySyncTask> activitySyncProvider, Provider<ForceActivityInsertSyncTask> forceActivityInsertSyncProvider, Provider<ActivityDefinitionSyncTask> activityDefinitionSyncProvider, Provider<ActivityDefinitionSyncCounter> finalizerProvider, Provider<PlanDefinitionSyncTask> planDefinitionSyncProvider, Provider<BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncProvider, Provider<BodymetricSyncTask> bodymetricSyncProvider, Provider<BannerSyncTask> bannerSyncProvider, Provider<ClubSyncTask> clubSyncProvider, Provider<UserSyncTask> userSyncProvider, Provider<IabPaymentSyncTask> iabPaymentSyncProvider) {
        return new SyncCoordinatorMembersInjector(activitySyncProvider, forceActivityInsertSyncProvider, activityDefinitionSyncProvider, finalizerProvider, planDefinitionSyncProvider, bodyMetricDefinitionSyncProvider, bodymetricSyncProvider, bannerSyncProvider, clubSyncProvider, userSyncProvider, iabPaymentSyncProvider);
    }
}
