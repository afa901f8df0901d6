/*
 * Declares one inject method, which fills fields of a NeoHealthOneService instance passed in.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.NeoHealthOneService;

public interface NeoHealthServiceInjector {
    void inject(NeoHealthOneService neoHealthOneService);
}
