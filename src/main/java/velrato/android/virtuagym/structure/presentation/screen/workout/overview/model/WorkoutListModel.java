/*
 * Turns repository plan definitions into overview items for a search text and answers two
 * questions from the user profile. All three fields must be set before any call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.List;

public class WorkoutListModel {

    ProfileSettings userProfile;

    PlanDefinitionListLoader workoutRepository;

    PlanDefinitionMapper planDefinitionMapper;

    public boolean isClubWorkoutsAvailable() {
        return userProfile.isLengthSet();
    }

    /**
     * Uses the repository's plain selection query and passes the search text through unchanged,
     * including null.
     */
    public List<WorkoutOverviewItem> getClubWorkouts(String search) {
        List<PlanDefinition> plans = workoutRepository.getPlansFromSelection(search);
        return planDefinitionMapper.toOverviewItems(plans);
    }

    /**
     * Same mapping as getClubWorkouts, but over the repository's distinct selection.
     */
    public List<WorkoutOverviewItem> getGeneralWorkouts(String search) {
        List<PlanDefinition> plans = workoutRepository.getDistinctPlansFromSelection(search);
        return planDefinitionMapper.toOverviewItems(plans);
    }

    public boolean isPersonalWorkoutsAvailable() {
        return userProfile.isPro();
    }

}
