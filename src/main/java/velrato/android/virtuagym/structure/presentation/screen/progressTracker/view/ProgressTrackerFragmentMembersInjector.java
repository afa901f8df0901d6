package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.widget.b.TooltipManager;

/**
 * Fills the injected fields of a ProgressTrackerFragment. It needs the base fragment injector plus
 * one source for each of the four fields.
 */
public final class ProgressTrackerFragmentMembersInjector implements b.a_2<ProgressTrackerFragment> {
  private final b.a_2<BaseProgressTrackerFragment> baseFragmentInjector;
  private final c.a.a_2<BodyMetricTrackerAdapter> progressPresenterProvider;
  private final c.a.a_2<BodyMetricSelectorAdapter> graphPresenterProvider;
  private final c.a.a_2<BodyCompositionPresenter> trackerPresenterProvider;
  private final c.a.a_2<TooltipManager> widgetPresenterProvider;

  public ProgressTrackerFragmentMembersInjector(
      b.a_2<BaseProgressTrackerFragment> baseFragmentInjector,
      c.a.a_2<BodyMetricTrackerAdapter> progressPresenterProvider,
      c.a.a_2<BodyMetricSelectorAdapter> graphPresenterProvider,
      c.a.a_2<BodyCompositionPresenter> trackerPresenterProvider,
      c.a.a_2<TooltipManager> widgetPresenterProvider) {  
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
  public void a(ProgressTrackerFragment instance) {
    // A null target fails fast with a clear message, before any field or the base injector is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so inherited fields are set before this fragment's own fields.
    baseFragmentInjector.a(instance);
    // Each field gets its own a() call on every injection.
    instance.summaryView = progressPresenterProvider.a();
    instance.chartView = graphPresenterProvider.a();
    instance.presenter = trackerPresenterProvider.a();
    instance.analyticsTracker = widgetPresenterProvider.a();
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static b.a_2<ProgressTrackerFragment> create(
      b.a_2<BaseProgressTrackerFragment> baseFragmentInjector,
      c.a.a_2<BodyMetricTrackerAdapter> progressPresenterProvider,
      c.a.a_2<BodyMetricSelectorAdapter> graphPresenterProvider,
      c.a.a_2<BodyCompositionPresenter> trackerPresenterProvider,
      c.a.a_2<TooltipManager> widgetPresenterProvider) {  
      return new ProgressTrackerFragmentMembersInjector(baseFragmentInjector, progressPresenterProvider, graphPresenterProvider, trackerPresenterProvider, widgetPresenterProvider);
  }
}
