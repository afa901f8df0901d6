/*
 * Carries a parsed club to the main thread; when run there it asks the loader to build its result
 * event and posts that on the bus from BusProvider.
 */
package velrato.android.virtuagym.club.api;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

class ClubDeliveryRunnable implements Runnable {
    final ClubApiLoader loader;
    final ClubV1JsonModel model;

    ClubDeliveryRunnable(ClubApiLoader loader, ClubV1JsonModel model) {
        this.loader = loader;
        this.model = model;
    }

    @Override
    public void run() {
        BusProvider.getInstance().post(loader.buildResult(model));
    }
}
