/*
 * Lists the two known devices, filters them by their enabled flag, marks body metric definitions
 * for a device's metric keys as selected, and saves or clears device settings through the two
 * controllers. All fields are set by MyDevicesInteractorMembersInjector after construction, so
 * that injection must run before any method here is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.model;

import velrato.android.common.Api;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.selection.MetricSelectionState;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceController;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;

import java.util.ArrayList;
import java.util.List;

public class MyDevicesInteractor {
    OneDeviceController neoOneRepository;
    NeoHealthConnection onyxRepository;
    BodyMetricDefinitionReader bodyMetricMapper;

    NeoHealthOneDevice neoOneDevice;
    OnyxDevice onyxDevice;
    ProfileSettings userProfile;

    /**
     * Builds a new list on each call with exactly two entries: the NeoHealth One device first,
     * then the Onyx device. Callers can change the list without touching the fields.
     */
    public List<NeoHealthDevice> getDevices() {
        List<NeoHealthDevice> devices = new ArrayList<>();
        devices.add(neoOneDevice);
        devices.add(onyxDevice);
        return devices;
    }

    /**
     * Keeps the getDevices order and drops entries whose isEnabled is false. If only the Onyx is
     * enabled, the result is just that device; if neither is enabled, it is empty.
     */
    public List<NeoHealthDevice> getConnectedDevices() {
        List<NeoHealthDevice> connectedDevices = new ArrayList<>();
        for (NeoHealthDevice device : getDevices()) {
            if (device.isEnabled()) {
                connectedDevices.add(device);
            }
        }
        return connectedDevices;
    }

    /**
     * Each definition found for the device's metric keys is marked on one new selection state, and
     * commit runs once after the loop. A device with no matching keys still commits an empty
     * selection.
     */
    public void importBodyMetrics(NeoHealthDevice device) {
        List<BodyMetricDefinition> definitions = mapBodyMetrics(device);
        MetricSelectionState selectionState = new MetricSelectionState();
        for (BodyMetricDefinition definition : definitions) {
            selectionState.markSelected(definition);
        }
        selectionState.commit();
    }

    private List<BodyMetricDefinition> mapBodyMetrics(NeoHealthDevice device) {
        return bodyMetricMapper.getByTypes(device.getMetricKeys());
    }

    /**
     * A NeoHealth One is disconnected before its stored device is cleared. An Onyx only has its
     * settings cleared, and any other type is ignored.
     */
    public void disconnectDevice(NeoHealthDevice device) {
        if (device instanceof NeoHealthOneDevice) {
            neoOneRepository.disconnect();
            neoOneRepository.clearDevice();
        } else if (device instanceof OnyxDevice) {
            onyxRepository.clearDeviceSettings();
        }
    }

    /**
     * Parameters arrive as address then name but are passed to saveDevice as name then address.
     * The Onyx method below does the same.
     */
    public void storeNeoOneSettings(String address, String name) {
        neoOneRepository.saveDevice(name, address);
    }

    public void storeOnyxSettings(String address, String name) {
        onyxRepository.saveDeviceSettings(name, address);
    }

    public boolean isBluetoothEnabled() {
        return Api.settings.hasAccessToDevices();
    }
}
