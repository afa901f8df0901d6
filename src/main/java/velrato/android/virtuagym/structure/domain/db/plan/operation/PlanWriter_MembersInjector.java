/*
 * Fills a PlanWriter's package-private planMapper and activityMapper fields from providers, after
 * running the injector for TransactionIntQuery. The create() method and the constructor take the
 * same three dependencies. PlanWriter triggers this injection from its constructor, so the mappers
 * are set before count() uses them.
 */
package velrato.android.virtuagym.structure.domain.db.plan.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanWriter_MembersInjector implements MembersInjector<PlanWriter> {
  private final MembersInjector<TransactionIntQuery> supertypeInjector;
  private final Provider<PlanDefinitionMapper> planMapperProvider;
  private final Provider<ActivityInstanceTable> activityMapperProvider;

  public PlanWriter_MembersInjector(
      MembersInjector<TransactionIntQuery> supertypeInjector,
      Provider<PlanDefinitionMapper> planMapperProvider,
      Provider<ActivityInstanceTable> activityMapperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert planMapperProvider != null;
    this.planMapperProvider = planMapperProvider;
    assert activityMapperProvider != null;
    this.activityMapperProvider = activityMapperProvider;
  }

  @Override
  public void injectMembers(PlanWriter instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then get() is called once per provider; injecting the
    // same instance again overwrites both fields.
    supertypeInjector.injectMembers(instance);
    instance.planMapper = planMapperProvider.get();
    instance.activityMapper = activityMapperProvider.get();
  }

  public static MembersInjector<PlanWriter> create(
      MembersInjector<TransactionIntQuery> supertypeInjector,
      Provider<PlanDefinitionMapper> planMapperProvider,
      Provider<ActivityInstanceTable> activityMapperProvider) {
    return new PlanWriter_MembersInjector(
    supertypeInjector, planMapperProvider, activityMapperProvider);
  }
}
