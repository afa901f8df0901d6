package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a ProgressTrackerFragment. It needs the base fragment injector plus
 * one source for each of the four fields.
 */
public final class ProgressTrackerFragmentMembersInjector implements MembersInjector<ProgressTrackerFragment> {
  private final MembersInjector<BaseProgressTrackerFragment> baseFragmentInjector;
  private final Provider<BodyMetricTrackerAdapter> progressPresenterProvider;
  private final Provider<BodyMetricSelectorAdapter> graphPresenterProvider;
  private final Provider<BodyCompositionPresenter> trackerPresenterProvider;
  private final Provider<TooltipManager> widgetPresenterProvider;

  public ProgressTrackerFragmentMembersInjector(
      MembersInjector<BaseProgressTrackerFragment> baseFragmentInjector,
      Provider<BodyMetricTrackerAdapter> progressPresenterProvider,
      Provider<BodyMetricSelectorAdapter> graphPresenterProvider,
      Provider<BodyCompositionPresenter> trackerPresenterProvider,
      Provider<TooltipManager> widgetPresenterProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored here
    // and fails later, at injection time.
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert progressPresenterProvider != null;
    this.progressPresenterProvider = progressPresenterProvider;
    assert graphPresenterProvider != null;
    this.graphPresenterProvider = graphPresenterProvider;
    assert trackerPresenterProvider != null;
    this.trackerPresenterProvider = trackerPresenterProvider;
    assert widgetPresenterProvider != null;
    this.widgetPresenterProvider = widgetPresenterProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerFragment instance) {
    // A null target fails fast with a clear message, before any field or the base injector is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so inherited fields are set before this fragment's own fields.
    baseFragmentInjector.injectMembers(instance);
    // Each field gets its own get() call on every injection.
    instance.summaryView = progressPresenterProvider.get();
    instance.chartView = graphPresenterProvider.get();
    instance.presenter = trackerPresenterProvider.get();
    instance.analyticsTracker = widgetPresenterProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ProgressTrackerFragment> create(
      MembersInjector<BaseProgressTrackerFragment> baseFragmentInjector,
      Provider<BodyMetricTrackerAdapter> progressPresenterProvider,
      Provider<BodyMetricSelectorAdapter> graphPresenterProvider,
      Provider<BodyCompositionPresenter> trackerPresenterProvider,
      Provider<TooltipManager> widgetPresenterProvider) {  
      return new ProgressTrackerFragmentMembersInjector(baseFragmentInjector, progressPresenterProvider, graphPresenterProvider, trackerPresenterProvider, widgetPresenterProvider);
  }
}
