package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;

public final class ResultMapperMembersInjector implements b.a_2<ResultMapper> {
    private final c.a.a_2<BodyMetricDefinitionManager> definitionRepositoryProvider;
    private final c.a.a_2<BodyMetricValueFormatter> progressFormatterProvider;

    /**
     * The formatter provider comes before the repository provider, the reverse of the field order.
     * create keeps this same order.
     */
    public ResultMapperMembersInjector(c.a.a_2<BodyMetricValueFormatter> progressFormatterProvider, c.a.a_2<BodyMetricDefinitionManager> definitionRepositoryProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and fails at injection time.
        assert progressFormatterProvider != null;
        this.progressFormatterProvider = progressFormatterProvider;
        assert definitionRepositoryProvider != null;
        this.definitionRepositoryProvider = definitionRepositoryProvider;
    }

    @Override
    public void a(ResultMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked again on every injection, not once in the constructor.
        instance.progressFormatter = progressFormatterProvider.a();
        instance.definitionRepository = definitionRepositoryProvider.a();
    }

    public static b.a_2<ResultMapper> create(c.a.a_2<BodyMetricValueFormatter> progressFormatterProvider, c.a.a_2<BodyMetricDefinitionManager> definitionRepositoryProvider) {
        return new ResultMapperMembersInjector(progressFormatterProvider, definitionRepositoryProvider);
    }
}
