package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.bodymetrics.storage.BodyMetricStorage;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser.MeasurementParser;

/**
 * Fills all five presenter fields. Whether each injection gets its own mapper or builder depends
 * on what those providers return.
 */
public final class ResultPresenterMembersInjector implements b.a_2<ResultPresenter> {
    private final c.a.a_2<MeasurementParser> measurementParserProvider;
    private final c.a.a_2<MetricBuilder> metricBuilderProvider;
    private final c.a.a_2<ResultMapper> resultMapperProvider;
    private final c.a.a_2<OnyxDevice> settingsProvider;
    private final c.a.a_2<BodyMetricStorage> measurementSaverProvider;

    public ResultPresenterMembersInjector(c.a.a_2<MeasurementParser> measurementParserProvider, c.a.a_2<MetricBuilder> metricBuilderProvider, c.a.a_2<ResultMapper> resultMapperProvider, c.a.a_2<OnyxDevice> settingsProvider, c.a.a_2<BodyMetricStorage> measurementSaverProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and fails with a NullPointerException at injection time.
        assert measurementParserProvider != null;
        this.measurementParserProvider = measurementParserProvider;
        assert metricBuilderProvider != null;
        this.metricBuilderProvider = metricBuilderProvider;
        assert resultMapperProvider != null;
        this.resultMapperProvider = resultMapperProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert measurementSaverProvider != null;
        this.measurementSaverProvider = measurementSaverProvider;
    }

    @Override
    public void a(ResultPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set one by one, so a provider that throws leaves the presenter partly
        // injected.
        instance.measurementParser = measurementParserProvider.a();
        instance.metricBuilder = metricBuilderProvider.a();
        instance.resultMapper = resultMapperProvider.a();
        instance.settings = settingsProvider.a();
        instance.measurementSaver = measurementSaverProvider.a();
    }

    public static b.a_2<ResultPresenter> create(c.a.a_2<MeasurementParser> measurementParserProvider, c.a.a_2<MetricBuilder> metricBuilderProvider, c.a.a_2<ResultMapper> resultMapperProvider, c.a.a_2<OnyxDevice> settingsProvider, c.a.a_2<BodyMetricStorage> measurementSaverProvider) {
        return new ResultPresenterMembersInjector(measurementParserProvider, metricBuilderProvider, resultMapperProvider, settingsProvider, measurementSaverProvider);
    }
}
