package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

/**
 * Each call builds and injects a new presenter, so state from loadMeasurement is never shared
 * between instances.
 */
public final class ResultPresenterFactory implements b.a.a_2<ResultPresenter> {
    private final b.a_2<ResultPresenter> membersInjector;

    public ResultPresenterFactory(b.a_2<ResultPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ResultPresenter a() {
        return createResultPresenter();
    }

    public ResultPresenter createResultPresenter() {
        ResultPresenter instance = new ResultPresenter();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<ResultPresenter> create(b.a_2<ResultPresenter> membersInjector) {
        return new ResultPresenterFactory(membersInjector);
    }
}
