/*
 * Fills the fields of a FrontPageFragmentsHolder by direct assignment, so those fields must stay
 * visible from this package. The injector holds one base-class injector and three providers.
 * injectMembers asks each provider once per call, so whether fragments share a presenter, sync bus
 * or tooltip manager depends on how those providers are scoped.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.presentation.permission.CameraPermissionPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

/**
 * Injects FrontPageFragmentsHolder: the BaseFragment members first, then its own fields from the providers.
 */
public final class FrontPageFragmentsHolderInjector implements MembersInjector<FrontPageFragmentsHolder> {
  /**
   * Runs the injection declared for BaseFragment on the same instance.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<CameraPermissionPresenter> presenterProvider;

  private final Provider<SyncEventBus> syncInteractorProvider;

  private final Provider<TooltipManager> tooltipManagerProvider;

  public FrontPageFragmentsHolderInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CameraPermissionPresenter> presenterProvider, Provider<SyncEventBus> syncInteractorProvider, Provider<TooltipManager> tooltipManagerProvider) {
    // These asserts only check when assertions are enabled. Otherwise a null argument first shows
    // up as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert syncInteractorProvider != null;
    this.syncInteractorProvider = syncInteractorProvider;
    assert tooltipManagerProvider != null;
    this.tooltipManagerProvider = tooltipManagerProvider;
  }

  @Override
  public void injectMembers(FrontPageFragmentsHolder instance) {
    // Null is rejected before any member is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The syncInteractor field receives the SyncEventBus.
    instance.syncInteractor = syncInteractorProvider.get();
    instance.tooltipManager = tooltipManagerProvider.get();
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<FrontPageFragmentsHolder> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CameraPermissionPresenter> presenterProvider, Provider<SyncEventBus> syncInteractorProvider, Provider<TooltipManager> tooltipManagerProvider) {
    return new FrontPageFragmentsHolderInjector(supertypeInjector, presenterProvider, syncInteractorProvider, tooltipManagerProvider);
  }
}
