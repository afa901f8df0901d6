/*
 * Callback told whether location permission was granted or denied.
 */
package velrato.android.virtuagym.structure.presentation.permission;

public interface DeviceConnectionListener {
    void onPermissionGranted();
    void onPermissionDenied();
}
