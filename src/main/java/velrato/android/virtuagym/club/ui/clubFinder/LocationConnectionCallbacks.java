/*
 * Reacts to the location services connecting by centring the map on the device's last known
 * location and waiting for the camera to settle. Without a location, it loads the user's primary
 * club if one is set, and otherwise jumps to a fixed wide view.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.api.ClubDetailLoader;

/**
 * Handles the connection events of the location services.
 */
class LocationConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final ClubFinder finder;

    LocationConnectionCallbacks(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The tag is the finder's runtime class name.
        Log.d(finder.getClass().getSimpleName(), "Location services connected.");

        // connected
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(finder.googleApiClient);

        // getLastLocation can return null, for example when no fix is known yet.
        if(lastLocation != null) {
            Log.d(finder.getClass().getSimpleName(), "Location onConnectionReady : " +
                    lastLocation.getLatitude() + "," + lastLocation.getLongitude());

            LatLng position = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

            // Zoom 14 matches the zoom used in CameraAnimationEndHandler.
            CameraPosition pos = new CameraPosition.Builder().target(position).zoom(14).build();

            finder.map.animateCamera(CameraUpdateFactory.newCameraPosition(pos));

            // Wait for the camera to be idle before loading the clubs so that we don't load them unnecessarily
            Handler handler = new Handler();
            // The checker gets this object and the same handler, so it can repost itself. The
            // first check runs 500 ms after the animation starts.
            handler.postDelayed(new CameraIdleChecker(this, handler), 500);
        } else {
            // no location: fall back to the user's club, else show Paris
            long clubId = Virtuagym.settings.getPrimaryClubId();
            // A club id of 0 is taken to mean that no primary club is set.
            if (clubId != 0) {
                ClubDetailLoader loader = new ClubDetailLoader();
                // The camera is not moved or animated in this branch.
                loader.loadClub(clubId);
            } else {
                // default to Paris
                LatLng position = new LatLng(48.85341, 2.3488);
                // moveCamera jumps without animation at zoom 4, and no club load is scheduled
                // here.
                finder.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 4));
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Suspension is only logged. Nothing here reconnects or stops pending waiters.
        Log.d(finder.getClass().getSimpleName(), "Location services suspended.");
    }
}
