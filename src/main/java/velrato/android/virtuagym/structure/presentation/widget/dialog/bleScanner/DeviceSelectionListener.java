/*
 * Receives the ScanResult of the device row the user tapped in the scanner.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

public interface DeviceSelectionListener {
    void onDeviceSelected(ScanResult result);
}
