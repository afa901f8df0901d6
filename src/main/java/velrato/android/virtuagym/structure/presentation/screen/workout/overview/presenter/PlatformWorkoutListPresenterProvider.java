/*
 * Provides a new PlatformWorkoutListPresenter per get, built with the no-argument constructor and
 * passed through the stored members injector. The factory keeps no instance, so callers never
 * share one.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlatformWorkoutListPresenterProvider implements Factory<PlatformWorkoutListPresenter> {
  private final MembersInjector<PlatformWorkoutListPresenter> platformWorkoutListPresenterMembersInjector;

  @Override
  public PlatformWorkoutListPresenter get() {
    return createInstance();
  }

  /**
   * The assert only takes effect with assertions enabled.
   */
  public PlatformWorkoutListPresenterProvider(MembersInjector<PlatformWorkoutListPresenter> platformWorkoutListPresenterMembersInjector) {
    assert platformWorkoutListPresenterMembersInjector != null;
    this.platformWorkoutListPresenterMembersInjector = platformWorkoutListPresenterMembersInjector;
  }

  /**
   * The injector runs before the return, so whatever it writes is in place when the caller first
   * uses the presenter.
   */
  public PlatformWorkoutListPresenter createInstance() {
    PlatformWorkoutListPresenter instance = new PlatformWorkoutListPresenter();
    platformWorkoutListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlatformWorkoutListPresenter> create(MembersInjector<PlatformWorkoutListPresenter> platformWorkoutListPresenterMembersInjector) {
    return new PlatformWorkoutListPresenterProvider(platformWorkoutListPresenterMembersInjector);
  }
}
