/*
 * Fills the five package-private dependency fields of BodyCompositionChartPresenter, each from its
 * own provider, every time injectMembers runs. These fields must be set before attachView, which
 * uses dataSource immediately, and before initialize, which uses dataSource and itemFactory. No
 * superclass injector is involved, because the presenter declares no superclass.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.ChartItemFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricsLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.SummaryItemMapper;

public final class BodyCompositionChartPresenterMembersInjector
implements MembersInjector<BodyCompositionChartPresenter> {
  private final Provider<MetricsLoader> dataSourceProvider;
  private final Provider<ChartEntryBuilder> builderProvider;
  private final Provider<SummaryItemMapper> mapperProvider;
  private final Provider<BodyMetricValueFormatter> formatterProvider;
  private final Provider<ChartItemFactory> itemFactoryProvider;

  public BodyCompositionChartPresenterMembersInjector(
      Provider<MetricsLoader> dataSourceProvider,
      Provider<ChartEntryBuilder> builderProvider,
      Provider<SummaryItemMapper> mapperProvider,
      Provider<BodyMetricValueFormatter> formatterProvider,
      Provider<ChartItemFactory> itemFactoryProvider) {  
    // The asserts are only active when assertions are enabled; otherwise a null provider fails
    // later in injectMembers.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert itemFactoryProvider != null;
    this.itemFactoryProvider = itemFactoryProvider;
  }

  @Override
  public void injectMembers(BodyCompositionChartPresenter instance) {
    // A null instance is rejected with a descriptive message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried per injection, so whether instances are shared depends on how the
    // provider is bound.
    instance.dataSource = dataSourceProvider.get();
    instance.chartEntryBuilder = builderProvider.get();
    instance.itemMapper = mapperProvider.get();
    instance.formatter = formatterProvider.get();
    instance.itemFactory = itemFactoryProvider.get();
  }

  /**
   * Static entry point that wraps the constructor and returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BodyCompositionChartPresenter> create(
      Provider<MetricsLoader> dataSourceProvider,
      Provider<ChartEntryBuilder> builderProvider,
      Provider<SummaryItemMapper> mapperProvider,
      Provider<BodyMetricValueFormatter> formatterProvider,
      Provider<ChartItemFactory> itemFactoryProvider) {  
    return new BodyCompositionChartPresenterMembersInjector(dataSourceProvider, builderProvider, mapperProvider, formatterProvider, itemFactoryProvider);
  }
}
