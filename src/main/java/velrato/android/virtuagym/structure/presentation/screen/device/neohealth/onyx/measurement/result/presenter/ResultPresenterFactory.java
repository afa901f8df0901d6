/*
 * Dagger factory that creates a ResultPresenter with its no-argument constructor and has the
 * members injector set its parser, builder, mapper, device settings and storage. Each get()
 * therefore returns a new presenter ready for loadMeasurement.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResultPresenterFactory implements Factory<ResultPresenter> {
    private final MembersInjector<ResultPresenter> membersInjector;

    public ResultPresenterFactory(MembersInjector<ResultPresenter> membersInjector) {
        // This check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ResultPresenter get() {
        return createResultPresenter();
    }

    public ResultPresenter createResultPresenter() {
        ResultPresenter instance = new ResultPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ResultPresenter> create(MembersInjector<ResultPresenter> membersInjector) {
        return new ResultPresenterFactory(membersInjector);
    }
}
