package velrato.android.virtuagym.structure.domain.workout;

/**
 * Store of the user's workout plans, handed to the workout editor. The editor saves through
 * WorkoutEditorInteractor and calls nothing on this yet.
 */
public class WorkoutRepository {
}
