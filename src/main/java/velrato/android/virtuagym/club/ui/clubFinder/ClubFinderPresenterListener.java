/*
 * Receives the location-permission outcome from the presenter. A grant sets the finder's
 * presenterReady flag so onMapReady stops re-checking; a denial changes nothing.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import velrato.android.virtuagym.structure.presentation.permission.DeviceConnectionListener;

class ClubFinderPresenterListener implements DeviceConnectionListener {
    final ClubFinder finder;

    ClubFinderPresenterListener(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public void onPermissionGranted() {
        finder.presenterReady = true;
    }

}
