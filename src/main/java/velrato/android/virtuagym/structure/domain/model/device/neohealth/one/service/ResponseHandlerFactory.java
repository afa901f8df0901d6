package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

/**
 * Builds a handler with the no-argument constructor, then fills its fields through the members
 * injector. Each call returns a new instance; nothing is cached.
 */
public final class ResponseHandlerFactory implements b.a.a_2 {
    private final b.a_2<NeoHealthOneResponseHandler> membersInjector;

    public ResponseHandlerFactory(
            b.a_2<NeoHealthOneResponseHandler> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public NeoHealthOneResponseHandler provide() {
        NeoHealthOneResponseHandler instance = new NeoHealthOneResponseHandler();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<NeoHealthOneResponseHandler> create(
            b.a_2<NeoHealthOneResponseHandler> membersInjector) {
        return new ResponseHandlerFactory(membersInjector);
    }


    @Override
    public Object a () {
        return provide();
    }
}
