/*
 * Supplies WorkoutEditorInteractor objects to the dependency graph. getInstance exposes the single
 * enum constant typed as a Factory, so every caller shares this one factory object and gets a
 * fresh, unshared interactor from it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.interactor;

import dagger.internal.Factory;

/**
 * Single enum constant; every get() returns a new WorkoutEditorInteractor.
 */
public enum WorkoutEditorInteractorFactory implements Factory<WorkoutEditorInteractor> {

    INSTANCE;

    public static Factory<WorkoutEditorInteractor> getInstance() {
        return INSTANCE;
    }

    @Override
    public WorkoutEditorInteractor get() {
        return new WorkoutEditorInteractor();
    }
}
