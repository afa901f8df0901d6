/*
 * ApplicationComponentBuilder.build() returns this type, whose one method fills a SyncService.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.sync.service.SyncService;

public interface SyncServiceInjector {
    void inject(SyncService syncService);
}
