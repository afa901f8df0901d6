/*
 * Carries the parsed service list to the main thread, where it asks the loader to build the result
 * event and posts it on the bus.
 */
package velrato.android.virtuagym.club.api;

import velrato.android.virtuagym.BusProvider;

import java.util.List;

class ServicesDeliveryRunnable implements Runnable {
    final ClubServicesBaseLoader loader;
    final List services;

    ServicesDeliveryRunnable(ClubServicesBaseLoader loader, List services) {
        this.loader = loader;
        this.services = services;
    }

    @Override
    public void run() {
        BusProvider.getInstance().post(loader.buildServicesResult(services));
    }
}
