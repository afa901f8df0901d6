package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

/**
 * A device found by the BLE scanner: its advertised name and its MAC address.
 */
public class ScanResult {

    private final String name;
    private final String macAddress;

    public ScanResult(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
