/*
 * Supplies a new, injected PersonalWorkoutListModel on each get by constructing it and running the
 * stored members injector over it. Nothing is cached between calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PersonalWorkoutListModelProvider implements Factory<PersonalWorkoutListModel> {
  private final MembersInjector<PersonalWorkoutListModel> personalWorkoutListModelMembersInjector;

  @Override
  public PersonalWorkoutListModel get() {
    return createInstance();
  }

  /**
   * The assert is checked only when assertions are enabled; otherwise a null injector fails later
   * in createInstance.
   */
  public PersonalWorkoutListModelProvider(MembersInjector<PersonalWorkoutListModel> personalWorkoutListModelMembersInjector) {
    assert personalWorkoutListModelMembersInjector != null;
    this.personalWorkoutListModelMembersInjector = personalWorkoutListModelMembersInjector;
  }

  /**
   * Injection must follow construction and come before the return, because every model method
   * reads the injected repository, mapper or profile.
   */
  public PersonalWorkoutListModel createInstance() {
    PersonalWorkoutListModel instance = new PersonalWorkoutListModel();
    personalWorkoutListModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalWorkoutListModel> create(MembersInjector<PersonalWorkoutListModel> personalWorkoutListModelMembersInjector) {
    return new PersonalWorkoutListModelProvider(personalWorkoutListModelMembersInjector);
  }
}
