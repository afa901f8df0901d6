/*
 * Adds queries on the user's own plans to the shared list model. Every method reads the inherited
 * workoutRepository, planDefinitionMapper or userProfile, so those fields must be set first.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

public class PersonalWorkoutListModel extends WorkoutListModel {

    public boolean hasPersonalWorkouts() {
        return countPersonalWorkouts() > 0;
    }

    /**
     * Example: a non-pro user with countPlans 1 gets true; a pro user gets false at any count.
     */
    public boolean hasOnlyPersonalWorkouts() {
        return !userProfile.isPro() && countPersonalWorkouts() >= 1;
    }

    private int countPersonalWorkouts() {
        return workoutRepository.countPlans();
    }

    public List<WorkoutOverviewItem> getPersonalWorkouts() {
        return searchPersonalWorkouts(null);
    }

    public List<WorkoutOverviewItem> searchPersonalWorkouts(String filter) {
        List<PlanDefinition> personalWorkouts = workoutRepository.getGroupedPlansFromSelection(filter);
        return planDefinitionMapper.toOverviewItems(personalWorkouts);
    }

}
