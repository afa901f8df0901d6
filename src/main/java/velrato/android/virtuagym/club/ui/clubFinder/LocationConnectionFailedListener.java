/*
 * Logs the error code, tagged with the finder's class name, when the Google API client fails to
 * connect. Nothing else is done here.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class LocationConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    final ClubFinder finder;

    LocationConnectionFailedListener(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(finder.getClass().getSimpleName(), "Location services failed : " + connectionResult.getErrorCode());
    }
}
