/*
 * Builds WorkoutEditorPresenter instances for Dagger. Each get call makes a new presenter with the
 * no-argument constructor and has the member injector fill its fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutEditorPresenter_Factory implements Factory<WorkoutEditorPresenter> {
  private final MembersInjector<WorkoutEditorPresenter> membersInjector;

  public WorkoutEditorPresenter_Factory(MembersInjector<WorkoutEditorPresenter> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutEditorPresenter get() {
    WorkoutEditorPresenter presenter = new WorkoutEditorPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WorkoutEditorPresenter> create(
      MembersInjector<WorkoutEditorPresenter> membersInjector) {
    return new WorkoutEditorPresenter_Factory(membersInjector);
  }
}
