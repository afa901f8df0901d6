/*
 * Dagger members injector for FilterMuscleGroup: BaseFragment's members are injected first through
 * the parent injector, then tooltipManager is filled from its provider. create and the constructor
 * only store both collaborators, with non-null asserts that run only when assertions are enabled.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import javax.inject.Provider;

public final class FilterMuscleGroupMembersInjector implements MembersInjector<FilterMuscleGroup> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<TooltipManager> presenterProvider;

  public FilterMuscleGroupMembersInjector(
      MembersInjector<BaseFragment> parentInjector,
      Provider<TooltipManager> presenterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override public void injectMembers(FilterMuscleGroup instance) {
    // A null instance fails fast with NullPointerException before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.tooltipManager = presenterProvider.get();
  }

  public static MembersInjector<FilterMuscleGroup> create(
      MembersInjector<BaseFragment> parentInjector,
      Provider<TooltipManager> presenterProvider) {
    return new FilterMuscleGroupMembersInjector(parentInjector, presenterProvider);
  }
}
