/*
 * Wraps the caller's subscriber in a ClearSyncSubscriber labelled "clean navigation items" and
 * tagged SyncType.CLUB_APP_SETTINGS, not a navigation-specific type. It then subscribes that
 * subscriber to the Observable from the injected repository's clearNavigationItems().
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Subscriber;

public class CleanNavigationItemsTask extends CleanTask {

    /**
     * Set by the members injector before call can use it.
     */
    NavigationItemRepository navigationItems;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        enqueue(new ClearSyncSubscriber(subscriber, "clean navigation items", SyncType.CLUB_APP_SETTINGS));
    }

    private void enqueue(final ClearSyncSubscriber clearSubscriber) {
        navigationItems.clearNavigationItems()
                .subscribe(clearSubscriber);
    }

}
