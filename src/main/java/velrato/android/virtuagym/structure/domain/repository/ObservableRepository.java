/*
 * Exposes the sync work of an injected CleanupTasks as an ObservableSource; observe and clear both
 * return source.syncAll(), so source must be injected first.
 */
package velrato.android.virtuagym.structure.domain.repository;

import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks;

import rx.Observable;

public class ObservableRepository implements ObservableSource {

    CleanupTasks source;

    @Override
    public Observable observe() {
        return source.syncAll();
    }

    @Override
    public Observable clear() {
        return observe();
    }
}
