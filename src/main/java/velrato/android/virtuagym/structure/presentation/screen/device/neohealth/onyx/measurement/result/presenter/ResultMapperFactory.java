/*
 * Dagger factory that creates a ResultMapper with its no-argument constructor and has the members
 * injector set its definition manager and formatter before returning it. Each get() yields a new
 * instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResultMapperFactory implements Factory<ResultMapper> {
    private final MembersInjector<ResultMapper> membersInjector;

    public ResultMapperFactory(MembersInjector<ResultMapper> membersInjector) {
        // This check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ResultMapper get() {
        return createResultMapper();
    }

    public ResultMapper createResultMapper() {
        ResultMapper instance = new ResultMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ResultMapper> create(MembersInjector<ResultMapper> membersInjector) {
        return new ResultMapperFactory(membersInjector);
    }
}
