package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.event;

/**
 * Posted when an attempt to connect to a NeoActive device fails, because it was not found by the Android operating system.
 */
public class DeviceNotFoundEvent {
}
