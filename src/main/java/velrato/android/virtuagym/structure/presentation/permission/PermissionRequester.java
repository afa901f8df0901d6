/*
 * Checks coarse location permission for a fragment and reports the outcome to a
 * DeviceConnectionListener passed with each check. If the permission is already held, the listener
 * is told at once; otherwise it is requested with code 1 and answered through
 * onRequestPermissionsResult.
 */
package velrato.android.virtuagym.structure.presentation.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;

public class PermissionRequester extends PermissionPresenter {

    private DeviceConnectionListener listener;

    /**
     * Overriding widens the base method from protected to public without changing its behaviour.
     */
    @Override public void setFragment(Fragment fragment) {
        super.setFragment(fragment);
    }

    public void checkLocationPermission(DeviceConnectionListener listener) {
        // Stored before checking so the later permission result reaches the same listener; a new
        // check replaces it.
        this.listener = listener;
        int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            this.listener.onPermissionGranted();
        } else {
            requestLocationPermission();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Unlike the camera presenter, a denial or an empty result is reported through
                // onPermissionDenied.
                if (isGranted(grantResults)) {
                    listener.onPermissionGranted();
                } else {
                    listener.onPermissionDenied();
                }
                break;

            default:
                Log.d("PermissionPresenter", "Got unexpected permission result: " + requestCode);
                break;
        }
    }

    private void requestLocationPermission() {
        // Request code 1 identifies the location permission request
        super.requestPermissions(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }
}
