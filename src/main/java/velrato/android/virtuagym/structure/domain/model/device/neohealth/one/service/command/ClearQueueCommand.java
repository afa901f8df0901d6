/*
 * An Intent for NeoHealthOneService carrying only the action action_clear_queue.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command;

import android.content.Context;

public class ClearQueueCommand extends NeoHealthOneCommand {
    public ClearQueueCommand (Context context) {
        super(context);
        this.setAction("action_clear_queue");
    }
}
