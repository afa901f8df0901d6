/*
 * An Intent for NeoHealthOneService with action action_connect and the given address under
 * extra_mac_address.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command;

import android.content.Context;

public class ConnectCommand extends NeoHealthOneCommand {
    public ConnectCommand(Context context, String address) {
        super(context);

        this.putExtra("extra_mac_address", address);
        this.setAction("action_connect");
    }
}
