/*
 * Wires the progress tracker's dependency graph and injects four fragment types. The constructor
 * runs initialize once, which builds every Provider and MembersInjector in dependency order, each
 * reading fields assigned earlier; the inject methods then only hand a fragment to the matching
 * injector. Values from the AppComponent come through small Factory classes that call it on each
 * get(). Context, the ProgressTrackerNotifier, the SelectedMetric, the ProgressTrackerActivity and
 * the HistoryPresenter are wrapped in ScopedProvider, so one instance of each is shared by all
 * consumers within a single component.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerFactory;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerMembersInjector;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReaderFactory;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionReaderMembersInjector;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepositoryFactory;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepositoryMembersInjector;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageFactory;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorageMembersInjector;
import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculatorInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculatorProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperProvider;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionFactory;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.DateHelperFactory;
import velrato.android.common.structure.domain.units.DistanceConverterFactory;
import velrato.android.common.structure.domain.units.TimeConverterFactory;
import velrato.android.common.structure.domain.units.WeightConverterFactory;
import velrato.android.common.structure.injection.ContextModule;
import velrato.android.common.structure.injection.ProgressTrackerGroupFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatterInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatterProvider;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatterInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressCountsPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressCountsPresenterFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressCountsPresenterInjector;
import velrato.android.common.structure.presentation.progresstracker.chart.ChartPresenter;
import velrato.android.common.structure.presentation.progresstracker.chart.ChartPresenterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.chart.ChartPresenterProvider;
import velrato.android.common.structure.presentation.progresstracker.chart.DurationAxisFormatter;
import velrato.android.common.structure.presentation.progresstracker.chart.DurationAxisFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.chart.DurationAxisFormatterProvider;
import velrato.android.common.structure.presentation.progresstracker.chart.MetricValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.chart.MetricValueFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.chart.MetricValueFormatterProvider;
import velrato.android.common.structure.presentation.progresstracker.history.HistoryPresenter;
import velrato.android.common.structure.presentation.progresstracker.history.HistoryPresenterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.history.HistoryPresenterProvider;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetric;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetricFactory;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetricMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.selection.MetricSelectionStateFactory;
import velrato.android.common.structure.presentation.progresstracker.selection.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.selection.ProgressTrackerPresenterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.selection.metricdata.ProgressDataProvider;
import velrato.android.common.structure.presentation.progresstracker.selection.metricdata.ProgressDataProviderFactory;
import velrato.android.common.structure.presentation.progresstracker.selection.metricdata.ProgressDataProviderInjector;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivityFactory;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerFragmentFactory;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRangeProvider;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRangeProviderFactory;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRangeProviderMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.statistics.ProgressStatistics;
import velrato.android.common.structure.presentation.progresstracker.statistics.ProgressStatisticsFactory;
import velrato.android.common.structure.presentation.progresstracker.statistics.ProgressStatisticsMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.statistics.TimeFrameSelector;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactoryMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactoryProvider;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.TrackerViewMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerAdapterInjector;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerAdapterProvider;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.BodyCompositionChartPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.BodyCompositionChartPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.BodyCompositionChartPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.ChartBuilderProviders;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.ChartEntryBuilderFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.ProgressTrackerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.MetricsSummaryPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.MetricsSummaryPresenterProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricColorProviderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.ChartItemFactoryProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricsLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricsLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricsLoader_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.SummaryItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.SummaryItemMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.SummaryItemMapper_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogFactoryInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogFactoryProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressGraphFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary.ProgressSummaryFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary.ProgressSummaryFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerProvider;
import dagger.internal.ScopedProvider;

/**
 * Implements ProgressTrackerInjector. The constructor is package-private, so code outside this
 * package gets an instance through builder() and ProgressTrackerComponentBuilder.build(), which
 * checks the builder first.
 */
public final class ProgressTrackerComponent implements ProgressTrackerInjector {
  /**
   * Each Provider field supplies one type on demand, and each MembersInjector field fills the
   * members of an existing object; all are assigned only in initialize and not reassigned
   * afterwards.
   */
  private Provider<BodyMetricDefinitionReader> bodyMetricDefinitionReaderProvider;

  /**
   * Scoped: one ProgressTrackerNotifier per component, shared by the selected metric and by the
   * selection, body composition, chart and history presenters.
   */
  private Provider<ProgressTrackerNotifier> progressTrackerScreenProvider;

  private MembersInjector<SelectedMetric> selectedMetricMembersInjector;

  /**
   * Scoped, so the selection presenter, the progress statistics and the history data provider all
   * see the same SelectedMetric within one component.
   */
  private Provider<SelectedMetric> selectedMetricProvider;

  private Provider<ProgressTrackerActivity> progressTrackerActivityProvider;

  private MembersInjector<ProgressTrackerPresenter> selectionPresenterMembersInjector;

  private MembersInjector<MetricsSummaryPresenter> metricsSummaryPresenterMembersInjector;

  private Provider<MetricsSummaryPresenter> metricsSummaryPresenterProvider;

  private Provider<HeightMeasure> heightMeasureProvider;

  private Provider<BodyCompositionPresenter> bodyCompositionPresenterProvider;

  private MembersInjector<ProgressTrackerFragment> progressTrackerFragmentMembersInjector;

  private Provider<BodyMeasure> bodyMeasureProvider;

  private MembersInjector<ProgressCountsPresenter> progressCountsPresenterMembersInjector;

  private Provider<ProgressCountsPresenter> progressCountsPresenterProvider;

  private MembersInjector<ProgressTrackerGraphFragment> progressTrackerGraphFragmentMembersInjector;

  private MembersInjector<BodyMetricsRepository> bodyMetricsRepositoryMembersInjector;

  private Provider<BodyMetricsRepository> bodyMetricsRepositoryProvider;

  private MembersInjector<DateRangeProvider> dateRangeProviderMembersInjector;

  private Provider<DateRangeProvider> dateRangeProviderProvider;

  private Provider<TimeFrameSelector> timeFrameSelectorProvider;

  private MembersInjector<ProgressStatistics> progressStatisticsMembersInjector;

  private Provider<ProgressStatistics> progressStatisticsProvider;

  private MembersInjector<DurationFormatter> durationFormatterMembersInjector;

  private Provider<DurationFormatter> durationFormatterProvider;

  private MembersInjector<BodyMetricValueFormatter> bodyMetricValueFormatterMembersInjector;

  private Provider<BodyMetricValueFormatter> bodyMetricValueFormatterProvider;

  private MembersInjector<MetricValueFormatter> metricValueFormatterMembersInjector;

  private Provider<MetricValueFormatter> metricValueFormatterProvider;

  private MembersInjector<DurationAxisFormatter> durationValueFormatterMembersInjector;

  private Provider<DurationAxisFormatter> durationValueFormatterProvider;

  private MembersInjector<ChartPresenter> chartPresenterMembersInjector;

  private Provider<ChartPresenter> chartPresenterProvider;

  private MembersInjector<ProgressGraphFragment> progressGraphFragmentMembersInjector;

  private MembersInjector<ProgressDataProvider> historyDataMembersInjector;

  private Provider<ProgressDataProvider> historyDataProvider;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  /**
   * Scoped, so repeated injections of ProgressSummaryFragment on the same component get the same
   * HistoryPresenter.
   */
  private Provider<HistoryPresenter> historyPresenterProvider;

  private MembersInjector<ProgressTrackerAdapter> progressTrackerAdapterMembersInjector;

  private Provider<ProgressTrackerAdapter> progressTrackerAdapterProvider;

  private MembersInjector<ProgressSummaryFragment> progressSummaryFragmentMembersInjector;

  private MembersInjector<MetricsLoader> metricsLoaderMembersInjector;

  private Provider<MetricsLoader> metricsLoaderProvider;

  private MembersInjector<MetricColorProvider> metricColorProviderMembersInjector;

  private MembersInjector<SummaryItemMapper> summaryItemMapperMembersInjector;

  private Provider<SummaryItemMapper> summaryItemMapperProvider;

  private MembersInjector<BodyCompositionChartPresenter> bodyCompositionChartPresenterMembersInjector;

  private Provider<BodyCompositionChartPresenter> bodyCompositionChartPresenterProvider;

  private MembersInjector<BodyCompositionFragment> bodyCompositionFragmentMembersInjector;

  /**
   * Supplies the app component's SubscriptionPlan; read by the tracker adapter injector and the
   * selection presenter injector.
   */
  private Provider<SubscriptionPlan> bodyCompositionDataProviderProvider;

  private MembersInjector<BodyMetricTrackerAdapter> bodyMetricTrackerAdapterMembersInjector;

  private Provider<BodyMetricTrackerAdapter> bodyMetricTrackerAdapterProvider;

  private Provider<BodyMetricSelectorAdapter> bodyMetricSelectorAdapterProvider;

  /**
   * Scoped around ContextModule's factory, so one Context per component reaches the dialog
   * factory, unit picker, date range provider and metric color provider injectors.
   */
  private Provider<Context> contextProvider;

  private Provider<WeightMeasure> weightMeasureProvider;

  /**
   * Database source for storage, the repository and the definition reader.
   */
  private Provider<SQLiteDatabase> databaseProvider;

  private MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionManagerMembersInjector;

  private Provider<BodyMetricDefinitionManager> bodyMetricDefinitionManagerProvider;

  private Provider<WeightUnit> weightUnitProvider;

  private Provider<LengthUnit> lengthUnitProvider;

  private MembersInjector<BodyMetricFormatter> bodyMetricFormatterMembersInjector;

  private Provider<BodyMetricFormatter> bodyMetricFormatterProvider;

  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private MembersInjector<BodyMetricsStorage> bodyMetricsStorageMembersInjector;

  private Provider<BodyMetricsStorage> bodyMetricsStorageProvider;

  private MembersInjector<BodyMetricDialogFactory> bodyMetricDialogFactoryMembersInjector;

  private MembersInjector<NeoHealthOnyxUnitPickerDialogFactory> unitPickerDialogFactoryMembersInjector;

  private Provider<NeoHealthOnyxUnitPickerDialogFactory> unitPickerDialogFactoryProvider;

  private MembersInjector<BodyCompositionPresenter> bodyCompositionPresenterMembersInjector;

  private Provider<BodyMetricDialogFactory> bodyMetricDialogFactoryProvider;

  private MembersInjector<BodyMetricCalculator> bodyMetricCalculatorMembersInjector;

  private Provider<BodyMetricCalculator> bodyMetricCalculatorProvider;

  private MembersInjector<BodyMetricDefinitionReader> bodyMetricDefinitionReaderMembersInjector;

  /**
   * Initialized at its declaration, which runs before the constructor body, so initialize can
   * write builderInjector and builderProvider into it. Those two are then read back when the body
   * composition chart presenter injector is built.
   */
  private final ChartBuilderProviders providers = new ChartBuilderProviders();

  /**
   * Builds all providers and injectors up front; the Factory classes here only copy the builder's
   * AppComponent at this point and call it later, from get().
   */
  ProgressTrackerComponent(ProgressTrackerComponentBuilder builder) {
    // The assert runs only with assertions enabled. Otherwise a null builder fails with
    // NullPointerException in initialize, when the first provider reads its applicationComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder on each call; the builder's constructor is package-private, so
   * outside the package this is the way to obtain one.
   */
  public static ProgressTrackerComponentBuilder builder() {
    return new ProgressTrackerComponentBuilder();
  }

  /**
   * Order matters: each create call receives the current value of the fields passed to it, so a
   * field must be assigned before any line that hands it on. Moving a line above one of its inputs
   * would give that call null. For example, heightMeasureProvider is assigned only after the
   * selection presenter injector, because its first readers, the body composition presenter
   * factory and the progress counts injector, come later.
   */
  private void initialize(final ProgressTrackerComponentBuilder builder) {
    // Built first because the tracker adapter injector right after it needs it.
    this.bodyCompositionDataProviderProvider = new BodyCompositionDataProvider(this, builder);
    // The first argument is MembersInjectors.noOp(), which injects nothing; the SubscriptionPlan
    // provider is the only dependency given.
    this.bodyMetricTrackerAdapterMembersInjector = TrackerViewMembersInjector.create(MembersInjectors.noOp(), bodyCompositionDataProviderProvider);
    this.bodyMetricTrackerAdapterProvider = BodyMetricTrackerAdapterFactory.create(bodyMetricTrackerAdapterMembersInjector);
    // The selector adapter gets only a no-op injector, so nothing beyond its construction is
    // supplied here.
    this.bodyMetricSelectorAdapterProvider = BodyMetricSelectorAdapterFactory.create(MembersInjectors.noOp());
    // provideContext reads the module given to the builder; ScopedProvider caches the first
    // Context it returns for the rest of this component's life.
    this.contextProvider = ScopedProvider.create(ContextModule.provideContext(builder.baseProgressTrackerModule));
    // WeightMeasure comes from the AppComponent on each get(); it is read by the dialog factory,
    // body composition presenter and progress counts wiring.
    this.weightMeasureProvider = new ProgressTrackerRepositoryProvider(this, builder);
    // Not scoped, so every get() on this provider is a new call into the AppComponent.
    this.databaseProvider = new ProgressTrackerDatabaseProvider(this, builder);
    // The same BodyMetricDefinitionFactory.getInstance() result is also given to the definition
    // reader injector further down.
    this.bodyMetricDefinitionManagerMembersInjector = BodyMetricDefinitionManagerMembersInjector.create(MembersInjectors.noOp(), BodyMetricDefinitionFactory.getInstance());
    // The manager provider feeds the formatter, mapper, selected metric, loader, chart entry
    // builder and summary mapper injectors, so it must stay ahead of all of them.
    this.bodyMetricDefinitionManagerProvider = BodyMetricDefinitionManagerFactory.create(bodyMetricDefinitionManagerMembersInjector);
    // Weight and length units come from the AppComponent and are needed only by the formatter
    // injector.
    this.weightUnitProvider = new BodyMetricDefinitionProvider(this, builder);
    this.lengthUnitProvider = new BodyMetricDefinitionRepositoryProvider(this, builder);
    // The formatter combines both units with the weight and distance converters and the definition
    // manager. Its provider is then passed to nine later injectors and factories.
    this.bodyMetricFormatterMembersInjector = BodyMetricFormatterInjector.create(weightUnitProvider, lengthUnitProvider, WeightConverterFactory.getInstance(), DistanceConverterFactory.getInstance(), bodyMetricDefinitionManagerProvider);
    this.bodyMetricFormatterProvider = BodyMetricFormatterProvider.create(bodyMetricFormatterMembersInjector);
    // The mapper needs both the definition manager and the formatter, so it follows them.
    this.bodyMetricMapperMembersInjector = BodyMetricMapperInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionManagerProvider, bodyMetricFormatterProvider);
    this.bodyMetricMapperProvider = BodyMetricMapperProvider.create(bodyMetricMapperMembersInjector);
    // Storage, and the repository built later, take the same database and mapper providers.
    this.bodyMetricsStorageMembersInjector = BodyMetricsStorageMembersInjector.create(MembersInjectors.noOp(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricsStorageProvider = BodyMetricsStorageFactory.ofProvider(bodyMetricsStorageMembersInjector);
    // Built once and used twice: as the base of the unit picker injector and as the input of
    // bodyMetricDialogFactoryProvider.
    this.bodyMetricDialogFactoryMembersInjector = BodyMetricDialogFactoryMembersInjector.create(contextProvider, weightMeasureProvider, bodyMetricsStorageProvider, bodyMetricFormatterProvider);
    // Takes the dialog factory injector where other injectors here take MembersInjectors.noOp(),
    // then adds the Context provider.
    this.unitPickerDialogFactoryMembersInjector = NeoHealthOnyxUnitPickerDialogFactoryInjector.create(bodyMetricDialogFactoryMembersInjector, contextProvider);
    this.unitPickerDialogFactoryProvider = NeoHealthOnyxUnitPickerDialogFactoryProvider.create(unitPickerDialogFactoryMembersInjector);
    // Body composition presenter members get only the unit picker dialog factory provider.
    this.bodyCompositionPresenterMembersInjector = BodyCompositionPresenterMembersInjector.create(MembersInjectors.noOp(), unitPickerDialogFactoryProvider);
    // Uses the same injector instance that the unit picker injector was built on.
    this.bodyMetricDialogFactoryProvider = BodyMetricDialogFactoryProvider.create(bodyMetricDialogFactoryMembersInjector);
    // The calculator depends only on the formatter.
    this.bodyMetricCalculatorMembersInjector = BodyMetricCalculatorInjector.createMembersInjector(bodyMetricFormatterProvider);
    this.bodyMetricCalculatorProvider = BodyMetricCalculatorProvider.create(bodyMetricCalculatorMembersInjector);
    this.bodyMetricDefinitionReaderMembersInjector = BodyMetricDefinitionReaderMembersInjector.create(databaseProvider, BodyMetricDefinitionFactory.getInstance());
    // The reader provider feeds the selected metric and the selection presenter.
    this.bodyMetricDefinitionReaderProvider = BodyMetricDefinitionReaderFactory.create(bodyMetricDefinitionReaderMembersInjector);
    // ScopedProvider keeps one ProgressTrackerNotifier for this component; its factory receives a
    // no-op injector.
    this.progressTrackerScreenProvider = ScopedProvider.create(ProgressTrackerFragmentFactory.create(MembersInjectors.noOp()));
    // SelectedMetric gets the definition reader, the definition manager and the scoped notifier.
    this.selectedMetricMembersInjector = SelectedMetricMembersInjector.create(bodyMetricDefinitionReaderProvider, bodyMetricDefinitionManagerProvider, progressTrackerScreenProvider);
    // This scoping is what lets the selection presenter, the statistics and the history data share
    // one selection.
    this.selectedMetricProvider = ScopedProvider.create(SelectedMetricFactory.create(selectedMetricMembersInjector));
    // One ProgressTrackerActivity per component, reached by the selection, chart and history
    // presenters.
    this.progressTrackerActivityProvider = ScopedProvider.create(ProgressTrackerActivityFactory.create(MembersInjectors.noOp()));
    // The selection presenter receives eight dependencies; MetricSelectionStateFactory.create() is
    // called inline, so no field keeps that factory.
    this.selectionPresenterMembersInjector = ProgressTrackerPresenterMembersInjector.create(bodyMetricsStorageProvider, bodyMetricCalculatorProvider, bodyMetricDefinitionReaderProvider, selectedMetricProvider, MetricSelectionStateFactory.create(), bodyCompositionDataProviderProvider, progressTrackerScreenProvider, progressTrackerActivityProvider);
    // MetricsSummaryPresenter is filled by delegating to the ProgressTrackerPresenter injector, so it
    // always receives exactly the selection presenter's members. Adding a dependency to one
    // changes both.
    this.metricsSummaryPresenterMembersInjector = MembersInjectors.delegatingTo(selectionPresenterMembersInjector);
    // Summary presenters are created with the delegating injector just above.
    this.metricsSummaryPresenterProvider = MetricsSummaryPresenterProvider.create(metricsSummaryPresenterMembersInjector);
    // Assigned this late because its first readers are the next line and the progress counts
    // injector.
    this.heightMeasureProvider = new BodyMetricsProvider(this, builder);
    // Takes the members injector plus six providers, including the summary presenter provider and
    // the scoped notifier.
    this.bodyCompositionPresenterProvider = BodyCompositionPresenterFactory.create(bodyCompositionPresenterMembersInjector, bodyMetricDialogFactoryProvider, bodyMetricFormatterProvider, metricsSummaryPresenterProvider, heightMeasureProvider, weightMeasureProvider, progressTrackerScreenProvider);
    // The fragment injector gets both adapters, the body composition presenter provider, which is
    // not wrapped in ScopedProvider here, and the tooltip factory.
    this.progressTrackerFragmentMembersInjector = ProgressTrackerFragmentMembersInjector.create(MembersInjectors.noOp(), bodyMetricTrackerAdapterProvider, bodyMetricSelectorAdapterProvider, bodyCompositionPresenterProvider, TooltipManagerProvider.provideFactory());
    // BodyMeasure is read from the AppComponent; only the progress counts injector uses it.
    this.bodyMeasureProvider = new BodyMetricSettingsProvider(this, builder);
    // Progress counts use the weight, height and body measure providers together.
    this.progressCountsPresenterMembersInjector = ProgressCountsPresenterInjector.create(weightMeasureProvider, heightMeasureProvider, bodyMeasureProvider);
    this.progressCountsPresenterProvider = ProgressCountsPresenterFactory.create(progressCountsPresenterMembersInjector);
    // This injector is passed on as the base of the ProgressGraphFragment injector further down.
    this.progressTrackerGraphFragmentMembersInjector = ProgressTrackerGraphFragmentMembersInjector.create(MembersInjectors.noOp(), progressCountsPresenterProvider);
    // The same database and mapper inputs as storage, combined here into a repository.
    this.bodyMetricsRepositoryMembersInjector = BodyMetricsRepositoryMembersInjector.create(MembersInjectors.noOp(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricsRepositoryProvider = BodyMetricsRepositoryFactory.ofProvider(bodyMetricsRepositoryMembersInjector);
    // DateRangeProvider needs only the scoped Context.
    this.dateRangeProviderMembersInjector = DateRangeProviderMembersInjector.create(contextProvider);
    this.dateRangeProviderProvider = DateRangeProviderFactory.create(dateRangeProviderMembersInjector);
    // The time frame selector is built from the base module held by the builder together with the
    // date range provider.
    this.timeFrameSelectorProvider = ProgressTrackerGroupFactory.create(builder.baseProgressTrackerModule, dateRangeProviderProvider);
    // Statistics bring together the repository, mapper, storage, formatter, the shared
    // SelectedMetric and the time frame selector.
    this.progressStatisticsMembersInjector = ProgressStatisticsMembersInjector.create(bodyMetricsRepositoryProvider, bodyMetricMapperProvider, bodyMetricsStorageProvider, bodyMetricFormatterProvider, selectedMetricProvider, timeFrameSelectorProvider);
    this.progressStatisticsProvider = ProgressStatisticsFactory.create(progressStatisticsMembersInjector);
    // One DurationFormatter provider, backed by the time converter, is reused by the value, metric
    // and axis formatters below.
    this.durationFormatterMembersInjector = DurationFormatterInjector.create(TimeConverterFactory.getInstance());
    this.durationFormatterProvider = DurationFormatterFactory.create(durationFormatterMembersInjector);
    // Combines durations with the body metric formatter; this provider is reused by the chart,
    // adapter, summary mapper and body composition chart injectors.
    this.bodyMetricValueFormatterMembersInjector = BodyMetricValueFormatterInjector.create(durationFormatterProvider, bodyMetricFormatterProvider);
    this.bodyMetricValueFormatterProvider = BodyMetricValueFormatterFactory.create(bodyMetricValueFormatterMembersInjector);
    this.metricValueFormatterMembersInjector = MetricValueFormatterMembersInjector.create(durationFormatterProvider);
    this.metricValueFormatterProvider = MetricValueFormatterProvider.create(metricValueFormatterMembersInjector);
    this.durationValueFormatterMembersInjector = DurationAxisFormatterMembersInjector.create(durationFormatterProvider);
    this.durationValueFormatterProvider = DurationAxisFormatterProvider.create(durationValueFormatterMembersInjector);
    // The chart presenter gets statistics, three formatters, a date formatter factory created
    // inline, the notifier and the activity.
    this.chartPresenterMembersInjector = ChartPresenterMembersInjector.create(progressStatisticsProvider, bodyMetricValueFormatterProvider, durationValueFormatterProvider, metricValueFormatterProvider, DateFormatterProvider.create(), progressTrackerScreenProvider, progressTrackerActivityProvider);
    this.chartPresenterProvider = ChartPresenterProvider.create(chartPresenterMembersInjector);
    // Takes the graph fragment injector where others take a no-op injector, and adds the chart
    // presenter provider.
    this.progressGraphFragmentMembersInjector = ProgressGraphFragmentMembersInjector.create(progressTrackerGraphFragmentMembersInjector, chartPresenterProvider);
    // History data reads the repository for the shared SelectedMetric.
    this.historyDataMembersInjector = ProgressDataProviderInjector.create(bodyMetricsRepositoryProvider, selectedMetricProvider);
    this.historyDataProvider = ProgressDataProviderFactory.create(historyDataMembersInjector);
    this.historyPresenterMembersInjector = HistoryPresenterMembersInjector.create(historyDataProvider, progressTrackerScreenProvider, progressTrackerActivityProvider);
    // Scoped, so one HistoryPresenter serves every ProgressSummaryFragment injected by this
    // component.
    this.historyPresenterProvider = ScopedProvider.create(HistoryPresenterProvider.create(historyPresenterMembersInjector));
    // DateFormatterProvider.create() is called again here, separately from the call in the chart
    // presenter injector.
    this.progressTrackerAdapterMembersInjector = ProgressTrackerAdapterInjector.create(MembersInjectors.noOp(), bodyMetricValueFormatterProvider, DateFormatterProvider.create(), DateHelperFactory.getInstance());
    this.progressTrackerAdapterProvider = ProgressTrackerAdapterProvider.create(progressTrackerAdapterMembersInjector);
    // Summary fragments receive the scoped history presenter and the adapter provider.
    this.progressSummaryFragmentMembersInjector = ProgressSummaryFragmentMembersInjector.create(MembersInjectors.noOp(), historyPresenterProvider, progressTrackerAdapterProvider);
    // The loader reads from the repository and formats with the definition manager and the
    // formatter.
    this.metricsLoaderMembersInjector = MetricsLoader_MembersInjector.create(bodyMetricsRepositoryProvider, bodyMetricDefinitionManagerProvider, bodyMetricFormatterProvider);
    this.metricsLoaderProvider = MetricsLoaderFactory.create(metricsLoaderMembersInjector);
    // Kept only as an injector and never wrapped in a provider; it is passed first to the chart
    // entry builder and summary item mapper injectors.
    this.metricColorProviderMembersInjector = MetricColorProviderMembersInjector.create(contextProvider);
    // Both results are stored in the providers holder instead of fields of this class;
    // builderProvider is read back for the body composition chart presenter injector.
    this.providers.builderInjector = ProgressTrackerMembersInjector.create(metricColorProviderMembersInjector, bodyMetricFormatterProvider, bodyMetricDefinitionManagerProvider);
    this.providers.builderProvider = ChartEntryBuilderFactory.create(providers.builderInjector);
    this.summaryItemMapperMembersInjector = SummaryItemMapper_MembersInjector.create(metricColorProviderMembersInjector, bodyMetricDefinitionManagerProvider, bodyMetricValueFormatterProvider, bodyMetricFormatterProvider);
    // The summary item mapper is built from the color injector, definition manager, value
    // formatter and formatter.
    this.summaryItemMapperProvider = SummaryItemMapperFactory.create(summaryItemMapperMembersInjector);
    // Depends on the loader, the chart entry builder provider, the summary item mapper, the value
    // formatter and a chart item factory created inline.
    this.bodyCompositionChartPresenterMembersInjector = BodyCompositionChartPresenterMembersInjector.create(metricsLoaderProvider, providers.builderProvider, summaryItemMapperProvider, bodyMetricValueFormatterProvider, ChartItemFactoryProvider.create());
    this.bodyCompositionChartPresenterProvider = BodyCompositionChartPresenterFactory.create(bodyCompositionChartPresenterMembersInjector);
    // Last step, because it needs the chart presenter provider built just above.
    this.bodyCompositionFragmentMembersInjector = BodyCompositionFragmentMembersInjector.create(MembersInjectors.noOp(), bodyCompositionChartPresenterProvider);
  }

  /**
   * Fills an existing ProgressTrackerFragment; calling it again injects again and reuses this
   * component's scoped instances.
   */
  @Override
  public void inject(ProgressTrackerFragment progressTrackerFragment) {
    progressTrackerFragmentMembersInjector.injectMembers(progressTrackerFragment);
  }

  /**
   * Uses the injector built on the graph fragment injector, which adds the chart presenter
   * provider.
   */
  @Override
  public void inject(ProgressGraphFragment progressGraphFragment) {
    progressGraphFragmentMembersInjector.injectMembers(progressGraphFragment);
  }

  /**
   * The HistoryPresenter supplied here is the scoped one, so it is the same on every call for this
   * component.
   */
  @Override
  public void inject(ProgressSummaryFragment progressSummaryFragment) {
    progressSummaryFragmentMembersInjector.injectMembers(progressSummaryFragment);
  }

  /**
   * Supplies the body composition chart presenter provider to the fragment.
   */
  @Override
  public void inject(BodyCompositionFragment bodyCompositionFragment) {
    bodyCompositionFragmentMembersInjector.injectMembers(bodyCompositionFragment);
  }
}
