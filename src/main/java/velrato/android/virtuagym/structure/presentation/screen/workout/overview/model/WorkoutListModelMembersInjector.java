/*
 * Fills WorkoutListModel's profile, repository and mapper fields from three Providers for Dagger.
 * The Providers themselves are stored, and each is asked again on every injectMembers call.
 * Whether objects are reused or scoped therefore depends on those Providers, not on this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

public final class WorkoutListModelMembersInjector implements MembersInjector<WorkoutListModel> {
  private final Provider<ProfileSettings> userProfileProvider;

  private final Provider<PlanDefinitionListLoader> workoutRepositoryProvider;

  private final Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

  /**
   * Each assert runs only when Java assertions are enabled. Without them a null Provider is
   * accepted here and fails at its first use inside injectMembers.
   */
  public WorkoutListModelMembersInjector(Provider<ProfileSettings> userProfileProvider, Provider<PlanDefinitionListLoader> workoutRepositoryProvider, Provider<PlanDefinitionMapper> planDefinitionMapperProvider) {
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert workoutRepositoryProvider != null;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    assert planDefinitionMapperProvider != null;
    this.planDefinitionMapperProvider = planDefinitionMapperProvider;
  }

  @Override
  public void injectMembers(WorkoutListModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three assignments are independent. If one provider throws, the fields before it stay set
    // and those after it stay unset.
    instance.userProfile = userProfileProvider.get();
    instance.workoutRepository = workoutRepositoryProvider.get();
    instance.planDefinitionMapper = planDefinitionMapperProvider.get();
  }

  public static MembersInjector<WorkoutListModel> create(Provider<ProfileSettings> userProfileProvider, Provider<PlanDefinitionListLoader> workoutRepositoryProvider, Provider<PlanDefinitionMapper> planDefinitionMapperProvider) {
      return new WorkoutListModelMembersInjector(userProfileProvider, workoutRepositoryProvider, planDefinitionMapperProvider);
  }
}
