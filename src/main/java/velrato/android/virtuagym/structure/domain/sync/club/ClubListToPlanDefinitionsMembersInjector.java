/*
 * Fills three fields of a ClubListToPlanDefinitions from providers held since construction: the
 * club list query, the plan definition API and the plan definition saver. Each injectMembers call
 * asks every provider for a value again, so whether instances are shared depends on the providers.
 * The static create method takes the same arguments in the same order as the constructor.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSaver;
import javax.inject.Provider;

/**
 * Injects the club query, the plan definition API and the plan saver into
 * ClubListToPlanDefinitions.
 */
public final class ClubListToPlanDefinitionsMembersInjector
    implements MembersInjector<ClubListToPlanDefinitions> {
  /**
   * Provider and field names line up here: this provider fills clubRepository, even though its
   * type is a query.
   */
  private final Provider<ClubListQuery> clubRepositoryProvider;

  private final Provider<PlanDefinitionApi> planDefinitionRepositoryProvider;

  private final Provider<PlanDefinitionSaver> planSaverProvider;

  public ClubListToPlanDefinitionsMembersInjector(
      Provider<ClubListQuery> clubRepositoryProvider,
      Provider<PlanDefinitionApi> planDefinitionRepositoryProvider,
      Provider<PlanDefinitionSaver> planSaverProvider) {
    // These null checks run only with Java assertions enabled; otherwise a null provider is stored
    // and fails with a NullPointerException inside injectMembers.
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert planDefinitionRepositoryProvider != null;
    this.planDefinitionRepositoryProvider = planDefinitionRepositoryProvider;
    assert planSaverProvider != null;
    this.planSaverProvider = planSaverProvider;
  }

  @Override
  public void injectMembers(ClubListToPlanDefinitions instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // createRequest reads planDefinitionRepository and planSaver, so both must be set before call
    // runs.
    instance.clubRepository = clubRepositoryProvider.get();
    instance.planDefinitionRepository = planDefinitionRepositoryProvider.get();
    instance.planSaver = planSaverProvider.get();
  }

  public static MembersInjector<ClubListToPlanDefinitions> create(
      Provider<ClubListQuery> clubRepositoryProvider,
      Provider<PlanDefinitionApi> planDefinitionRepositoryProvider,
      Provider<PlanDefinitionSaver> planSaverProvider) {
    return new ClubListToPlanDefinitionsMembersInjector(
        clubRepositoryProvider, planDefinitionRepositoryProvider, planSaverProvider);
  }
}
