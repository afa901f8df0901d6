/*
 * An Intent for NeoHealthOneService carrying just the action action_disconnect, with no extras.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command;

import android.content.Context;

public class DisconnectCommand extends NeoHealthOneCommand {
    public DisconnectCommand(Context context) {
        super(context);

        this.setAction("action_disconnect");
    }
}
