/*
 * Callback for a fragment once camera permission is available.
 */
package velrato.android.virtuagym.structure.presentation.permission;

public interface CameraPermissionListener {
    void onPermissionGranted();
}
