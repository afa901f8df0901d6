/*
 * Base for the service commands: an explicit Intent aimed at NeoHealthOneService, to which each
 * subclass adds its action and any extras.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.NeoHealthOneService;

abstract class NeoHealthOneCommand extends Intent {

    public NeoHealthOneCommand(Context context) {
        super(context, NeoHealthOneService.class);
    }
}
