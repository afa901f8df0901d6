package velrato.android.virtuagym.structure.domain.model.device.neohealth.one;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;

/**
 * Keeps a reference to a Neo Health One device instance.
 */
public class OneDeviceHolder {

    /**
     * Only set through the constructor; this class exposes no accessor.
     */
    private NeoHealthOneDevice device;

    public OneDeviceHolder(NeoHealthOneDevice device) {
        this.device = device;
    }
}
