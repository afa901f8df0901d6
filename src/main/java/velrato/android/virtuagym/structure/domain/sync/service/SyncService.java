/*
 * Handles each start intent on the IntentService worker thread. The intent action is turned back
 * into a SyncAction, and a throttle and login check may drop it; otherwise one SyncCoordinator
 * call is subscribed. The coordinator and event bus are injected in onCreate from a component that
 * is built once and kept in a static field. Two subscribers made in onCreate are shared by every
 * request this service instance handles: a SyncServiceTask, which also publishes SyncType.SYNC,
 * and a TimedSubscriber.
 */
package velrato.android.virtuagym.structure.domain.sync.service;

import android.app.IntentService;
import android.content.Intent;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ApplicationComponent;
import velrato.android.virtuagym.injection.SyncServiceInjector;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncCoordinator;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Runs the sync requested by the intent action, unless the last sync ran too recently.
 */
public class SyncService extends IntentService {

    SyncCoordinator syncManager;
    SyncEventBus syncEventBus;
    /**
     * Built lazily by getComponent and shared by every SyncService instance in the process.
     */
    private static SyncServiceInjector component;

    /**
     * Constructor always required to be non-args, passing the worker thread name
     */
    public SyncService() {
        super("SyncService");
    }

    /**
     * Builds the component from the core bindings on the first call and returns that same instance
     * afterwards.
     */
    public static SyncServiceInjector getComponent() {
        if (component == null) {
            component = ApplicationComponent.newBuilder()
                    .initCoreBindings(ComponentHolder.getComponent())
                    .build();
        }
        return component;
    }

    /**
     * Receives the to-background, activity and bodymetric syncs.
     */
    private TimedSubscriber<Number> totalTimeSync;
    /**
     * Receives the after-authentication, from-background, settings and payment syncs; as a
     * SyncServiceTask it also publishes SyncType.SYNC when its onSync runs.
     */
    private TimedSubscriber totalSync;
    // A failed step ends the sync; it is logged, and the sync is not marked done.
    private final Action1<Throwable> syncFailed = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            AppLogger.logException(throwable);
        }
    };


    @Override
    public void onCreate() {
        // Injection runs first so that syncManager and syncEventBus are set before any intent is
        // handled or totalSync publishes on the bus.
        getComponent().inject(this);
        super.onCreate();
        this.totalTimeSync = new TimedSubscriber<>(null, "total time");
        this.totalSync = new SyncServiceTask(this, null, "total sync", SyncType.SYNC);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no action, so nothing is synced.
        if (intent == null) {
            return;
        }
        // The action string is the constant name set by SyncServiceLauncher; any other string
        // makes valueOf throw IllegalArgumentException, and a null action makes it throw
        // NullPointerException.
        SyncAction syncAction = SyncAction.valueOf(intent.getAction());
        if (shouldSkipSync(syncAction)) {
            return;
        }
        switch (syncAction) {
            case AFTER_AUTHENTICATION_SYNC: {
                syncAfterAuthentication();
                break;
            }
            case FROM_BACKGROUND_SYNC: {
                syncFromBackground();
                break;
            }
            case TO_BACKGROUND_SYNC: {
                syncToBackground();
                break;
            }
            case SETTINGS_SYNC: {
                syncSettings();
                break;
            }
            case IAB_PAYMENT_SYNC: {
                syncIabPayment();
                break;
            }
            case ACTIVITY_SYNC: {
                syncActivities();
                break;
            }
            case BODYMETRIC_SYNC: {
                syncBodymetrics();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Returns true to drop the request when the last recorded SYNC time is within the action's
     * minimum gap, or when no user is logged in.
     */
    private boolean shouldSkipSync(SyncAction action) {
        // Allow for skipping the sync if the sync done recently.
        Timestamp timestamp = ClubCache.getClubData(SyncType.SYNC);
        long timeDiffMs = System.currentTimeMillis() - timestamp.getMillis();

        // Actions without a case keep 0, so for a non-negative time difference only the login
        // check can skip them.
        long min_time_between_syncs = 0;

        switch (action) {
            case FROM_BACKGROUND_SYNC: {
                // Example: a sync recorded 4 minutes ago gives 240000 ms, below 300000 ms, so a
                // from-background request is dropped; at 6 minutes it proceeds.
                min_time_between_syncs = TimeUnit.MINUTES.toMillis(5);
                break;
            }
            case IAB_PAYMENT_SYNC:
            case TO_BACKGROUND_SYNC: {
                // 15000 ms, so a to-background or payment request made 10 s after the last sync is
                // dropped.
                min_time_between_syncs = TimeUnit.SECONDS.toMillis(15);
                break;
            }

        }

        if (timeDiffMs < min_time_between_syncs) {
            return true;
        }

        // Reached only when the gap is long enough; a logged-out user skips every action.
        return !Virtuagym.settings.isLoggedIn();
    }

    /**
     * Each sync method subscribes one of the shared subscribers to a coordinator call and passes
     * syncFailed so that errors are logged.
     */
    private void syncAfterAuthentication() {
        syncManager.syncAll().subscribe(totalSync, syncFailed);
    }

    private void syncFromBackground() {
        syncManager.syncFromBackground().subscribe(totalSync, syncFailed);
    }

    private void syncToBackground() {
        syncManager.syncToBackground().subscribe(totalTimeSync, syncFailed);
    }

    private void syncSettings() {
        syncManager.syncSettings().subscribe(totalSync, syncFailed);
    }

    private void syncIabPayment() {
        syncManager.syncIabPayment().subscribe(totalSync, syncFailed);
    }

    private void syncActivities() {
        syncManager.syncActivities().subscribe(totalTimeSync, syncFailed);
    }

    private void syncBodymetrics() {
        syncManager.syncBodymetrics().subscribe(totalTimeSync, syncFailed);
    }
}
