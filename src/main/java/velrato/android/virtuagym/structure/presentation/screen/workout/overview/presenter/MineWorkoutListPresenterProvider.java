/*
 * Each get builds a new MineWorkoutListPresenter and runs the stored members injector over it
 * before returning it. Nothing is cached.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MineWorkoutListPresenterProvider implements Factory<MineWorkoutListPresenter> {
  private final MembersInjector<MineWorkoutListPresenter> mineWorkoutListPresenterMembersInjector;

  @Override
  public MineWorkoutListPresenter get() {
    return createInstance();
  }

  public MineWorkoutListPresenterProvider(MembersInjector<MineWorkoutListPresenter> mineWorkoutListPresenterMembersInjector) {
    assert mineWorkoutListPresenterMembersInjector != null;
    this.mineWorkoutListPresenterMembersInjector = mineWorkoutListPresenterMembersInjector;
  }

  /**
   * personalModel is read by every list query and by getModel, so the presenter is handed out only
   * after injection has run.
   */
  public MineWorkoutListPresenter createInstance() {
    MineWorkoutListPresenter instance = new MineWorkoutListPresenter();
    mineWorkoutListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineWorkoutListPresenter> create(MembersInjector<MineWorkoutListPresenter> mineWorkoutListPresenterMembersInjector) {
    return new MineWorkoutListPresenterProvider(mineWorkoutListPresenterMembersInjector);
  }
}
