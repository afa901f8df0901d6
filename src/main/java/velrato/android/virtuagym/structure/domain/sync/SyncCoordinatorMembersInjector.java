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
 * name (clubSync with clubSyncProvider), not by task type.
 */
public final class SyncCoordinatorMembersInjector implements MembersInjector<SyncCoordinator> {
    private final Provider<ActivitySyncTask> clubSyncProvider;
    private final Provider<ForceActivityInsertSyncTask> planSyncProvider;
    private final Provider<ActivityDefinitionSyncTask> activitySyncProvider;
    private final Provider<ActivityDefinitionSyncCounter> finalizerProvider;
    private final Provider<PlanDefinitionSyncTask> memberSyncProvider;
    private final Provider<BodyMetricDefinitionSyncTask> groupSyncProvider;
    private final Provider<BodymetricSyncTask> challengeSyncProvider;
    private final Provider<BannerSyncTask> socialSyncProvider;
    private final Provider<ClubSyncTask> bannerSyncProvider;
    private final Provider<UserSyncTask> settingsSyncProvider;
    private final Provider<IabPaymentSyncTask> mainSyncProvider;

    /**
     * Arguments are positional and must follow the same order as in create(). Every parameter type
     * differs, so a swapped pair fails to compile.
     */
    public SyncCoordinatorMembersInjector(Provider<ActivitySyncTask> clubSyncProvider, Provider<ForceActivityInsertSyncTask> planSyncProvider, Provider<ActivityDefinitionSyncTask> activitySyncProvider, Provider<ActivityDefinitionSyncCounter> finalizerProvider, Provider<PlanDefinitionSyncTask> memberSyncProvider, Provider<BodyMetricDefinitionSyncTask> groupSyncProvider, Provider<BodymetricSyncTask> challengeSyncProvider, Provider<BannerSyncTask> socialSyncProvider, Provider<ClubSyncTask> bannerSyncProvider, Provider<UserSyncTask> settingsSyncProvider, Provider<IabPaymentSyncTask> mainSyncProvider) {
        // Checked only when assertions are enabled. With them off, a null provider fails only at
        // injectMembers.
        assert clubSyncProvider != null;
        this.clubSyncProvider = clubSyncProvider;
        assert planSyncProvider != null;
        this.planSyncProvider = planSyncProvider;
        assert activitySyncProvider != null;
        this.activitySyncProvider = activitySyncProvider;
        assert finalizerProvider != null;
        this.finalizerProvider = finalizerProvider;
        assert memberSyncProvider != null;
        this.memberSyncProvider = memberSyncProvider;
        assert groupSyncProvider != null;
        this.groupSyncProvider = groupSyncProvider;
        assert challengeSyncProvider != null;
        this.challengeSyncProvider = challengeSyncProvider;
        assert socialSyncProvider != null;
        this.socialSyncProvider = socialSyncProvider;
        assert bannerSyncProvider != null;
        this.bannerSyncProvider = bannerSyncProvider;
        assert settingsSyncProvider != null;
        this.settingsSyncProvider = settingsSyncProvider;
        assert mainSyncProvider != null;
        this.mainSyncProvider = mainSyncProvider;
    }

    @Override
    public void injectMembers(SyncCoordinator instance) {
        // Thrown before any provider is asked, so no task is created for a null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per field per injection. Whether instances are shared across coordinators
        // depends on each provider.
        instance.clubSync = clubSyncProvider.get();
        instance.planSync = planSyncProvider.get();
        instance.activitySync = activitySyncProvider.get();
        // Of all the sync methods, only syncAll uses finalizer.
        instance.finalizer = finalizerProvider.get();
        instance.memberSync = memberSyncProvider.get();
        instance.groupSync = groupSyncProvider.get();
        instance.challengeSync = challengeSyncProvider.get();
        instance.socialSync = socialSyncProvider.get();
        instance.bannerSync = bannerSyncProvider.get();
        // settingsSync and mainSync start every sync chain, so they must be set even for syncOnly.
        instance.settingsSync = settingsSyncProvider.get();
        instance.mainSync = mainSyncProvider.get();
    }

    /**
     * Static entry point that only forwards to the constructor.
     */
    public static MembersInjector<SyncCoordinator> create(Provider<ActivitySyncTask> clubSyncProvider, Provider<ForceActivityInsertSyncTask> planSyncProvider, Provider<ActivityDefinitionSyncTask> activitySyncProvider, Provider<ActivityDefinitionSyncCounter> finalizerProvider, Provider<PlanDefinitionSyncTask> memberSyncProvider, Provider<BodyMetricDefinitionSyncTask> groupSyncProvider, Provider<BodymetricSyncTask> challengeSyncProvider, Provider<BannerSyncTask> socialSyncProvider, Provider<ClubSyncTask> bannerSyncProvider, Provider<UserSyncTask> settingsSyncProvider, Provider<IabPaymentSyncTask> mainSyncProvider) {
        return new SyncCoordinatorMembersInjector(clubSyncProvider, planSyncProvider, activitySyncProvider, finalizerProvider, memberSyncProvider, groupSyncProvider, challengeSyncProvider, socialSyncProvider, bannerSyncProvider, settingsSyncProvider, mainSyncProvider);
    }
}
