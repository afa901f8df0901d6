/*
 * Fills the dependency fields of a ProgressTrackerFragment. injectMembers first hands the instance
 * to the BaseProgressTrackerFragment injector so that inherited fields are set, then fills this
 * class's four fields from the stored providers. The base injector and the providers are fixed at
 * construction. create is a static shortcut for the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressTrackerFragmentMembersInjector implements MembersInjector<ProgressTrackerFragment> {
  /**
   * Injector for the superclass fields; running it inside injectMembers lets one call fill both
   * class layers.
   */
  private final MembersInjector<BaseProgressTrackerFragment> baseFragmentInjector;
  private final Provider<BodyMetricTrackerAdapter> bodyMetricTrackerAdapterProvider;
  private final Provider<BodyMetricSelectorAdapter> bodyMetricSelectorAdapterProvider;
  private final Provider<BodyCompositionPresenter> bodyCompositionPresenterProvider;
  private final Provider<TooltipManager> tooltipManagerProvider;

  public ProgressTrackerFragmentMembersInjector(
      MembersInjector<BaseProgressTrackerFragment> baseFragmentInjector,
      Provider<BodyMetricTrackerAdapter> bodyMetricTrackerAdapterProvider,
      Provider<BodyMetricSelectorAdapter> bodyMetricSelectorAdapterProvider,
      Provider<BodyCompositionPresenter> bodyCompositionPresenterProvider,
      Provider<TooltipManager> tooltipManagerProvider) {  
    // These asserts check only when assertions are enabled (java -ea); without them a null
    // argument is stored as given.
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert bodyMetricTrackerAdapterProvider != null;
    this.bodyMetricTrackerAdapterProvider = bodyMetricTrackerAdapterProvider;
    assert bodyMetricSelectorAdapterProvider != null;
    this.bodyMetricSelectorAdapterProvider = bodyMetricSelectorAdapterProvider;
    assert bodyCompositionPresenterProvider != null;
    this.bodyCompositionPresenterProvider = bodyCompositionPresenterProvider;
    assert tooltipManagerProvider != null;
    this.tooltipManagerProvider = tooltipManagerProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerFragment instance) {
    // A null target is rejected with NullPointerException before the base injector or any provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so superclass fields are set before the subclass ones; if a
    // provider throws after this point, the instance is left partly injected.
    baseFragmentInjector.injectMembers(instance);
    // Each field gets its own get() call on every injection.
    instance.trackerAdapter = bodyMetricTrackerAdapterProvider.get();
    instance.selectorAdapter = bodyMetricSelectorAdapterProvider.get();
    instance.presenter = bodyCompositionPresenterProvider.get();
    instance.tooltipManager = tooltipManagerProvider.get();
  }

  /**
   * Static factory that returns what the constructor builds, adding no checks of its own.
   */
  public static MembersInjector<ProgressTrackerFragment> create(
      MembersInjector<BaseProgressTrackerFragment> baseFragmentInjector,
      Provider<BodyMetricTrackerAdapter> bodyMetricTrackerAdapterProvider,
      Provider<BodyMetricSelectorAdapter> bodyMetricSelectorAdapterProvider,
      Provider<BodyCompositionPresenter> bodyCompositionPresenterProvider,
      Provider<TooltipManager> tooltipManagerProvider) {  
      return new ProgressTrackerFragmentMembersInjector(baseFragmentInjector, bodyMetricTrackerAdapterProvider, bodyMetricSelectorAdapterProvider, bodyCompositionPresenterProvider, tooltipManagerProvider);
  }
}
