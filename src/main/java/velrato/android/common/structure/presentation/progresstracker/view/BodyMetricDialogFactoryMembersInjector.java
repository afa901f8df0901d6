/*
 * Dagger members injector that fills a BodyMetricDialogFactory's package-private fields from four
 * providers: context, the WeightMeasure stored as accentColor, the metrics storage and the
 * formatter. Each injectMembers call asks every provider again, so whether instances are shared
 * depends on the providers. The callback field is left as it is and has to be set through
 * setCallback.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricDialogFactoryMembersInjector implements MembersInjector<BodyMetricDialogFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<WeightMeasure> accentColorProvider;
    private final Provider<BodyMetricsStorage> settingsProvider;
    private final Provider<BodyMetricFormatter> formatterProvider;

    public BodyMetricDialogFactoryMembersInjector(Provider<Context> contextProvider, Provider<WeightMeasure> accentColorProvider, Provider<BodyMetricsStorage> settingsProvider, Provider<BodyMetricFormatter> formatterProvider) {
        // These null checks are asserts, so they run only when assertions are enabled; otherwise a
        // null provider fails later, inside injectMembers.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public void injectMembers(BodyMetricDialogFactory instance) {
        // A null instance fails at once with an explicit message, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.bodyMetricSettings = settingsProvider.get();
        instance.bodyMetricFormatter = formatterProvider.get();
    }

    public static MembersInjector<BodyMetricDialogFactory> create(Provider<Context> contextProvider, Provider<WeightMeasure> accentColorProvider, Provider<BodyMetricsStorage> settingsProvider, Provider<BodyMetricFormatter> formatterProvider) {
        return new BodyMetricDialogFactoryMembersInjector(contextProvider, accentColorProvider, settingsProvider, formatterProvider);
    }

}
