/*
 * Creates a fresh NeoHealthOneResponseHandler for every provide() or get() call and has the
 * MembersInjector set its queue, connection and event bus before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResponseHandlerFactory implements Factory {
    private final MembersInjector<NeoHealthOneResponseHandler> membersInjector;

    public ResponseHandlerFactory(
            MembersInjector<NeoHealthOneResponseHandler> membersInjector) {
        // The assert is skipped unless assertions are enabled, so a null injector otherwise fails
        // only in provide().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public NeoHealthOneResponseHandler provide() {
        NeoHealthOneResponseHandler instance = new NeoHealthOneResponseHandler();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NeoHealthOneResponseHandler> create(
            MembersInjector<NeoHealthOneResponseHandler> membersInjector) {
        return new ResponseHandlerFactory(membersInjector);
    }


    @Override
    public Object get () {
        return provide();
    }
}
