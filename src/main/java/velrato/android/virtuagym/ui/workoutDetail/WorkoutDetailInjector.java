/*
 * Dagger members injector for WorkoutDetail. injectMembers rejects null and lets the BaseFragment
 * injector fill the inherited members. It then sets syncManager and tooltipManager from their
 * providers, calling get() once each per injection. create is a static factory taking the same
 * three dependencies.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import dagger.MembersInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

/**
 * Injects WorkoutDetail: the BaseFragment members first, then its own fields from the providers.
 */
public final class WorkoutDetailInjector implements MembersInjector<WorkoutDetail> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  /**
   * Supplies the SyncEventBus assigned to the syncManager field.
   */
  private final Provider<SyncEventBus> syncManagerProvider;

  private final Provider<TooltipManager> tooltipManagerProvider;

  public WorkoutDetailInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SyncEventBus> syncManagerProvider, Provider<TooltipManager> tooltipManagerProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null is stored and only
    // fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert tooltipManagerProvider != null;
    this.tooltipManagerProvider = tooltipManagerProvider;
  }

  @Override
  public void injectMembers(WorkoutDetail instance) {
    // A null instance fails at once, before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so inherited fields are set before the fragment's own two.
    supertypeInjector.injectMembers(instance);
    instance.syncManager = syncManagerProvider.get();
    instance.tooltipManager = tooltipManagerProvider.get();
  }

  public static MembersInjector<WorkoutDetail> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SyncEventBus> syncManagerProvider, Provider<TooltipManager> tooltipManagerProvider) {
    return new WorkoutDetailInjector(supertypeInjector, syncManagerProvider, tooltipManagerProvider);
  }
}
