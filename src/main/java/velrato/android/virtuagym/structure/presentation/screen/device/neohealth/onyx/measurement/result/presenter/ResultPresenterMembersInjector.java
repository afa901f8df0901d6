/*
 * Sets ResultPresenter's five package-visible collaborators from Dagger providers, in field
 * declaration order, when ResultPresenterFactory builds a presenter. Every injectMembers call asks
 * each provider again, so whether a presenter shares its parser, builder, mapper, device settings
 * or storage with others depends on how the providers are bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser.MeasurementParser;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResultPresenterMembersInjector implements MembersInjector<ResultPresenter> {
    private final Provider<MeasurementParser> measurementParserProvider;
    private final Provider<MetricBuilder> metricBuilderProvider;
    private final Provider<ResultMapper> resultMapperProvider;
    private final Provider<OnyxDevice> settingsProvider;
    private final Provider<BodyMetricsStorage> measurementSaverProvider;

    /**
     * The arguments follow the field order. All five Provider types differ, so a call with
     * misordered arguments does not compile.
     */
    public ResultPresenterMembersInjector(Provider<MeasurementParser> measurementParserProvider, Provider<MetricBuilder> metricBuilderProvider, Provider<ResultMapper> resultMapperProvider, Provider<OnyxDevice> settingsProvider, Provider<BodyMetricsStorage> measurementSaverProvider) {
        // With assertions disabled, a null provider is stored anyway and fails only when
        // injectMembers calls get() on it.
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
    public void injectMembers(ResultPresenter instance) {
        // Rejects null with an explicit message before any of the five fields is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.measurementParser = measurementParserProvider.get();
        instance.metricBuilder = metricBuilderProvider.get();
        instance.resultMapper = resultMapperProvider.get();
        instance.settings = settingsProvider.get();
        instance.measurementSaver = measurementSaverProvider.get();
    }

    /**
     * Static entry point that takes the providers in the constructor's order.
     */
    public static MembersInjector<ResultPresenter> create(Provider<MeasurementParser> measurementParserProvider, Provider<MetricBuilder> metricBuilderProvider, Provider<ResultMapper> resultMapperProvider, Provider<OnyxDevice> settingsProvider, Provider<BodyMetricsStorage> measurementSaverProvider) {
        return new ResultPresenterMembersInjector(measurementParserProvider, metricBuilderProvider, resultMapperProvider, settingsProvider, measurementSaverProvider);
    }
}
