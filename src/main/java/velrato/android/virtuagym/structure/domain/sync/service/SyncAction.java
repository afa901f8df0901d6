/*
 * Names the sync kinds SyncService runs; intents carry them by name.
 */
package velrato.android.virtuagym.structure.domain.sync.service;

enum SyncAction {
    AFTER_AUTHENTICATION_SYNC,
    FROM_BACKGROUND_SYNC,
    TO_BACKGROUND_SYNC,
    SETTINGS_SYNC,
    IAB_PAYMENT_SYNC,
    ACTIVITY_SYNC,
    BODYMETRIC_SYNC;
}
