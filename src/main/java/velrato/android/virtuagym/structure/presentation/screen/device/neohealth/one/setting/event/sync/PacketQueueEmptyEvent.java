/*
 * Field-less bus event; SettingsPresenter handles it as the signal that a sync finished.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.sync;

public class PacketQueueEmptyEvent {
}
