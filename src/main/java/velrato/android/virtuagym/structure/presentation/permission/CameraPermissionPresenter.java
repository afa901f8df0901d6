/*
 * Checks camera permission for a fragment that must implement CameraPermissionListener. It calls
 * the listener at once when permission is already granted; otherwise it asks through the fragment
 * with request code 2, and the fragment forwards the result to onRequestPermissionsResult.
 */
package velrato.android.virtuagym.structure.presentation.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;

public class CameraPermissionPresenter extends PermissionPresenter {

    CameraPermissionListener listener;

    @Override public void setFragment(Fragment fragment) {
        // The cast throws ClassCastException unless the fragment implements
        // CameraPermissionListener; setFragment must run before any check.
        this.listener = (CameraPermissionListener) fragment;
        super.setFragment(fragment);
    }

    private void requestCameraPermission() {
        // Request code 2 identifies the camera permission request
        super.requestPermissions(new String[] {Manifest.permission.CAMERA}, 2);
    }

    public void checkCameraPermission() {
        // Uses the injected context, so injection must already have happened.
        int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted();
        } else {
            requestCameraPermission();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2:
                // A denial or an empty result does nothing here, so the listener hears only about
                // grants.
                if (isGranted(grantResults)) {
                    listener.onPermissionGranted();
                }
                break;

            default:
                Log.d("PermissionPresenter", "Got unexpected permission result: " + requestCode);
                break;
        }
    }
}
