package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

/**
 * Builds a new ResultMapper on every call.
 */
public final class ResultMapperFactory implements b.a.a_2<ResultMapper> {
    private final b.a_2<ResultMapper> membersInjector;

    public ResultMapperFactory(b.a_2<ResultMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ResultMapper a() {
        return createResultMapper();
    }

    public ResultMapper createResultMapper() {
        ResultMapper instance = new ResultMapper();
        // Injection runs before the instance is returned, so map never sees unset fields.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<ResultMapper> create(b.a_2<ResultMapper> membersInjector) {
        return new ResultMapperFactory(membersInjector);
    }
}
