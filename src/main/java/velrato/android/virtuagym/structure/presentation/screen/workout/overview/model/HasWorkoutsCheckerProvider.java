/*
 * Hands out HasWorkoutsChecker objects on request. get forwards to createInstance, which builds a
 * checker with the no-argument constructor and passes it through the stored members injector. No
 * instance is cached, so two calls give two separate checkers.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new HasWorkoutsChecker per get() and sets userProfile before returning it.
 */
public final class HasWorkoutsCheckerProvider implements Factory<HasWorkoutsChecker> {
  private final MembersInjector<HasWorkoutsChecker> hasWorkoutsCheckerMembersInjector;

  @Override
  public HasWorkoutsChecker get() {
    return createInstance();
  }

  public HasWorkoutsCheckerProvider(MembersInjector<HasWorkoutsChecker> hasWorkoutsCheckerMembersInjector) {
    assert hasWorkoutsCheckerMembersInjector != null;
    this.hasWorkoutsCheckerMembersInjector = hasWorkoutsCheckerMembersInjector;
  }

  /**
   * The order matters: fields can only be written once the object exists, and hasWorkouts would
   * fail on a checker returned before injection.
   */
  public HasWorkoutsChecker createInstance() {
    HasWorkoutsChecker instance = new HasWorkoutsChecker();
    hasWorkoutsCheckerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HasWorkoutsChecker> create(MembersInjector<HasWorkoutsChecker> hasWorkoutsCheckerMembersInjector) {
    return new HasWorkoutsCheckerProvider(hasWorkoutsCheckerMembersInjector);
  }
}
