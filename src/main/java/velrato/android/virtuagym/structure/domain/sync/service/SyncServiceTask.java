/*
 * Completion subscriber for the service's sync. In onSync it runs the base SaveSyncSubscriber
 * handling first and then publishes SyncType.SYNC on the service's event bus, so the service must
 * already be injected.
 */
package velrato.android.virtuagym.structure.domain.sync.service;

import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Subscriber;

class SyncServiceTask extends SaveSyncSubscriber {

    final SyncService service;

    SyncServiceTask(SyncService service, Subscriber subscriber, String name, SyncType syncType) {
        super(subscriber, name, syncType);
        this.service = service;
    }

    @Override
    public void onSync() {
        super.onSync();
        service.syncEventBus.publish(SyncType.SYNC);
    }
}
