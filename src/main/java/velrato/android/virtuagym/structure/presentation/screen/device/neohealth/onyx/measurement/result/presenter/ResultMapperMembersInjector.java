/*
 * Sets ResultMapper's formatter and definition manager from Dagger providers after
 * ResultMapperFactory constructs the instance. map uses both, so an instance must go through
 * injectMembers before any mapping. Each call requests both providers again, and whether instances
 * are shared depends on how they are bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResultMapperMembersInjector implements MembersInjector<ResultMapper> {
    private final Provider<BodyMetricDefinitionManager> definitionRepositoryProvider;
    private final Provider<BodyMetricValueFormatter> progressFormatterProvider;

    /**
     * The formatter provider comes first here. Because the two Provider types differ, swapped
     * arguments cause a compile error.
     */
    public ResultMapperMembersInjector(Provider<BodyMetricValueFormatter> progressFormatterProvider, Provider<BodyMetricDefinitionManager> definitionRepositoryProvider) {
        assert progressFormatterProvider != null;
        this.progressFormatterProvider = progressFormatterProvider;
        assert definitionRepositoryProvider != null;
        this.definitionRepositoryProvider = definitionRepositoryProvider;
    }

    @Override
    public void injectMembers(ResultMapper instance) {
        // Rejects null with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.progressFormatter = progressFormatterProvider.get();
        instance.definitionRepository = definitionRepositoryProvider.get();
    }

    public static MembersInjector<ResultMapper> create(Provider<BodyMetricValueFormatter> progressFormatterProvider, Provider<BodyMetricDefinitionManager> definitionRepositoryProvider) {
        return new ResultMapperMembersInjector(progressFormatterProvider, definitionRepositoryProvider);
    }
}
