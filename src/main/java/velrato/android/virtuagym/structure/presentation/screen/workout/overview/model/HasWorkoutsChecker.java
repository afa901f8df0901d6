/*
 * Reports whether the app-wide database holds platform workouts, passing the user's pro flag from
 * userProfile, which must be set before hasWorkouts runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.virtuagym.Virtuagym;

public class HasWorkoutsChecker {

    ProfileSettings userProfile;

    public boolean hasWorkouts() {
        return Virtuagym.database.hasPlatformWorkouts(userProfile.isPro());
    }

}
