/*
 * A Dagger factory that builds a new BodyCompositionPresenter on each get() call, without caching.
 * It calls get() once on each of the six constructor providers and passes the results in
 * constructor parameter order. It then runs the members injector, which fills the fields the
 * constructor does not set, such as trackerView. The presenter therefore never leaves this factory
 * half-built.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.MetricsSummaryPresenter;

public final class BodyCompositionPresenterFactory
implements Factory<BodyCompositionPresenter> {
  private final MembersInjector<BodyCompositionPresenter> membersInjector;
  private final Provider<BodyMetricDialogFactory> dialogFactoryProvider;
  /**
   * Providers are matched to constructor parameters by type and position, not by field name.
   */
  private final Provider<BodyMetricFormatter> metricProvider;
  private final Provider<MetricsSummaryPresenter> accessStateProvider;
  private final Provider<HeightMeasure> gradientStartColorProvider;
  private final Provider<WeightMeasure> accentColorProvider;
  private final Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider;

  @Override
  public BodyCompositionPresenter get() {
    // get delegates to createPresenter, so callers using either method receive an injected
    // instance.
    return createPresenter();
  }

  public BodyCompositionPresenterFactory(
      MembersInjector<BodyCompositionPresenter> membersInjector,
      Provider<BodyMetricDialogFactory> dialogFactoryProvider,
      Provider<BodyMetricFormatter> metricProvider,
      Provider<MetricsSummaryPresenter> accessStateProvider,
      Provider<HeightMeasure> gradientStartColorProvider,
      Provider<WeightMeasure> accentColorProvider,
      Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider) {  
    // These asserts only check when Java assertions are enabled; otherwise a null provider passes
    // here and fails later with a NullPointerException inside createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
    assert metricProvider != null;
    this.metricProvider = metricProvider;
    assert accessStateProvider != null;
    this.accessStateProvider = accessStateProvider;
    assert gradientStartColorProvider != null;
    this.gradientStartColorProvider = gradientStartColorProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert progressTrackerNotifierProvider != null;
    this.progressTrackerNotifierProvider = progressTrackerNotifierProvider;
  }

  public BodyCompositionPresenter createPresenter() {
    // The argument order must stay in step with the BodyCompositionPresenter constructor
    // signature, since several parameters would still compile if swapped with the wrong provider.
    BodyCompositionPresenter instance = new BodyCompositionPresenter(
        dialogFactoryProvider.get(), 
        metricProvider.get(), 
        accessStateProvider.get(), 
        gradientStartColorProvider.get(), 
        accentColorProvider.get(), 
        progressTrackerNotifierProvider.get());
    // Injection must follow construction because trackerView is a field, not a constructor
    // argument, and attachView dereferences it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that simply wraps the constructor and returns it typed as the Dagger
   * Factory interface.
   */
  public static Factory<BodyCompositionPresenter> create(
      MembersInjector<BodyCompositionPresenter> membersInjector,
      Provider<BodyMetricDialogFactory> dialogFactoryProvider,
      Provider<BodyMetricFormatter> metricProvider,
      Provider<MetricsSummaryPresenter> accessStateProvider,
      Provider<HeightMeasure> gradientStartColorProvider,
      Provider<WeightMeasure> accentColorProvider,
      Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider) {  
    return new BodyCompositionPresenterFactory(membersInjector, dialogFactoryProvider, metricProvider, accessStateProvider, gradientStartColorProvider, accentColorProvider, progressTrackerNotifierProvider);
  }
}
