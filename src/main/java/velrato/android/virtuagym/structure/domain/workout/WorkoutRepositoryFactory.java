package velrato.android.virtuagym.structure.domain.workout;

import dagger.internal.Factory;

/**
 * Single enum constant; every get() returns a new WorkoutRepository.
 */
public enum WorkoutRepositoryFactory implements Factory<WorkoutRepository> {

    INSTANCE;

    public static Factory<WorkoutRepository> getInstance() {
        return INSTANCE;
    }

    @Override
    public WorkoutRepository get() {
        return new WorkoutRepository();
    }
}
