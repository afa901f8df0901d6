/*
 * Dagger members injector for EditWorkout: it first runs the injector for the
 * MutableActivityListFragment superclass, then fills the tooltipManager and weightMeasure fields
 * from their providers. The static create factory and the constructor only store the three
 * collaborators, checked by non-null asserts that run only when assertions are enabled.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import javax.inject.Provider;

public final class EditWorkoutMembersInjector implements MembersInjector<EditWorkout> {
  private final MembersInjector<MutableActivityListFragment> activityListFragmentInjector;
  private final Provider<TooltipManager> presenterProvider;
  private final Provider<WeightMeasure> domainProvider;

  public EditWorkoutMembersInjector(
      MembersInjector<MutableActivityListFragment> activityListFragmentInjector,
      Provider<TooltipManager> presenterProvider,
      Provider<WeightMeasure> domainProvider) {
    assert activityListFragmentInjector != null;
    this.activityListFragmentInjector = activityListFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
  }

  @Override public void injectMembers(EditWorkout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, so EditWorkout's fields are
    // set last.
    activityListFragmentInjector.injectMembers(instance);
    // Each field asks its provider afresh; whether that yields a new or a shared instance depends
    // on the provider's binding.
    instance.tooltipManager = presenterProvider.get();
    instance.weightMeasure = domainProvider.get();
  }

  public static MembersInjector<EditWorkout> create(
      MembersInjector<MutableActivityListFragment> activityListFragmentInjector,
      Provider<TooltipManager> presenterProvider,
      Provider<WeightMeasure> domainProvider) {
    return new EditWorkoutMembersInjector(
        activityListFragmentInjector, presenterProvider, domainProvider);
  }
}
