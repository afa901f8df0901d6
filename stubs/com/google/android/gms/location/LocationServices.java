// Stand-in for Google Play services location (com.google.android.gms.location.LocationServices):
// there is no location fix unless a test sets one through setLastLocation.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API");

    private static volatile Location lastLocation;

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return lastLocation;
        }
    };

    private LocationServices() {
    }

    /** Stand-in hook: the fix getLastLocation answers with; null means no fix. */
    public static void setLastLocation(Location location) {
        lastLocation = location;
    }
}
