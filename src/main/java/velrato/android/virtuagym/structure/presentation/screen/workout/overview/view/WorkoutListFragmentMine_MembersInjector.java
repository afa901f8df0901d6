/*
 * Order is fixed: the WorkoutListFragment injector runs first, then presenter, mineAdapter and
 * accentColor are taken from their own providers. accentColor has type WeightMeasure, the same
 * type the overview fragment's setDataSource turns into a colour int with getValue.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenter;

/**
 * Sets presenter, adapter and accentColor on WorkoutListFragmentMine after the WorkoutListFragment
 * injection.
 */
public final class WorkoutListFragmentMine_MembersInjector implements MembersInjector<WorkoutListFragmentMine> {
  private final MembersInjector<WorkoutListFragment> supertypeInjector;
  private final Provider<MineWorkoutListPresenter> presenterProvider;
  private final Provider<WorkoutOverviewAdapter> adapterProvider;
  private final Provider<WeightMeasure> accentColorProvider;

  /**
   * Providers are checked only by assert; with assertions disabled a null provider passes here and
   * fails later, at the first injectMembers call.
   */
  public WorkoutListFragmentMine_MembersInjector(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<MineWorkoutListPresenter> presenterProvider, Provider<WorkoutOverviewAdapter> adapterProvider, Provider<WeightMeasure> accentColorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
  }

  @Override
  public void injectMembers(WorkoutListFragmentMine instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the inherited adapter field first; mineAdapter comes from a separate get() call, so it
    // is the same object as adapter only if the binding shares instances.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.mineAdapter = adapterProvider.get();
    instance.accentColor = accentColorProvider.get();
  }

  /**
   * Static entry point taking the four providers; the supertype injector is passed in so the
   * WorkoutListFragment fields are not handled again here.
   */
  public static MembersInjector<WorkoutListFragmentMine> create(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<MineWorkoutListPresenter> presenterProvider, Provider<WorkoutOverviewAdapter> adapterProvider, Provider<WeightMeasure> accentColorProvider) {  
    return new WorkoutListFragmentMine_MembersInjector(supertypeInjector, presenterProvider, adapterProvider, accentColorProvider);
  }
}
