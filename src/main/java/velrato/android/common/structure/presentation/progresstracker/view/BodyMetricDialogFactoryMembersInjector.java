package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;

/**
 * Sets context, repository, settings and formatter on an already constructed
 * BodyMetricDialogFactory. The callback is left to setCallback.
 */
public final class BodyMetricDialogFactoryMembersInjector implements b.a_2<BodyMetricDialogFactory> {
    private final c.a.a_2<Context> contextProvider;
    private final c.a.a_2<WeightMeasure> repositoryProvider;
    private final c.a.a_2<BodyMetricsStorage> settingsProvider;
    private final c.a.a_2<BodyMetricFormatter> formatterProvider;

    public BodyMetricDialogFactoryMembersInjector(c.a.a_2<Context> contextProvider, c.a.a_2<WeightMeasure> repositoryProvider, c.a.a_2<BodyMetricsStorage> settingsProvider, c.a.a_2<BodyMetricFormatter> formatterProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // and fails on the first injection.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    /**
     * A null instance is rejected before any provider is touched.
     */
    @Override
    public void a(BodyMetricDialogFactory instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.a();
        instance.bodyMetricRepository = repositoryProvider.a();
        instance.bodyMetricSettings = settingsProvider.a();
        instance.bodyMetricFormatter = formatterProvider.a();
    }

    /**
     * Static shortcut for the constructor.
     */
    public static b.a_2<BodyMetricDialogFactory> create(c.a.a_2<Context> contextProvider, c.a.a_2<WeightMeasure> repositoryProvider, c.a.a_2<BodyMetricsStorage> settingsProvider, c.a.a_2<BodyMetricFormatter> formatterProvider) {
        return new BodyMetricDialogFactoryMembersInjector(contextProvider, repositoryProvider, settingsProvider, formatterProvider);
    }

}
