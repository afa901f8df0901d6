/*
 * Each get constructs a ClubWorkoutListPresenter and passes it through the members injector, so
 * the presenter arrives with its injected fields already written. No instance is reused.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubWorkoutListPresenterProvider implements Factory<ClubWorkoutListPresenter> {
  private final MembersInjector<ClubWorkoutListPresenter> clubWorkoutListPresenterMembersInjector;

  @Override
  public ClubWorkoutListPresenter get() {
    return createInstance();
  }

  /**
   * The assert is checked only when assertions are enabled.
   */
  public ClubWorkoutListPresenterProvider(MembersInjector<ClubWorkoutListPresenter> clubWorkoutListPresenterMembersInjector) {
    assert clubWorkoutListPresenterMembersInjector != null;
    this.clubWorkoutListPresenterMembersInjector = clubWorkoutListPresenterMembersInjector;
  }

  /**
   * Injection must come before the return, because the presenter's list queries go through the
   * injected model field.
   */
  public ClubWorkoutListPresenter createInstance() {
    ClubWorkoutListPresenter instance = new ClubWorkoutListPresenter();
    clubWorkoutListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubWorkoutListPresenter> create(MembersInjector<ClubWorkoutListPresenter> clubWorkoutListPresenterMembersInjector) {
    return new ClubWorkoutListPresenterProvider(clubWorkoutListPresenterMembersInjector);
  }
}
