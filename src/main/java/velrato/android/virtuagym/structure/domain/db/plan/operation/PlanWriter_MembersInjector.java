package velrato.android.virtuagym.structure.domain.db.plan.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

/**
 * Sets PlanWriter's planMapper and activityMapper from the providers, after first applying the
 * injector given for TransactionIntQuery.
 */
public final class PlanWriter_MembersInjector implements b.a_2<PlanWriter> {
  private final b.a_2<TransactionIntQuery> supertypeInjector;
  private final c.a.a_2<PlanDefinitionMapper> planMapperProvider;
  private final c.a.a_2<ActivityInstanceTable> activityMapperProvider;

  public PlanWriter_MembersInjector(
      b.a_2<TransactionIntQuery> supertypeInjector,
      c.a.a_2<PlanDefinitionMapper> planMapperProvider,
      c.a.a_2<ActivityInstanceTable> activityMapperProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null argument fails
    // later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert planMapperProvider != null;
    this.planMapperProvider = planMapperProvider;
    assert activityMapperProvider != null;
    this.activityMapperProvider = activityMapperProvider;
  }

  @Override
  public void a(PlanWriter instance) {
    // A null instance is rejected up front rather than failing on the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before PlanWriter's own fields.
    supertypeInjector.a(instance);
    // Each injection asks the providers again. Whether the mappers are shared depends on the
    // providers.
    instance.planMapper = planMapperProvider.a();
    instance.activityMapper = activityMapperProvider.a();
  }

  public static b.a_2<PlanWriter> create(
      b.a_2<TransactionIntQuery> supertypeInjector,
      c.a.a_2<PlanDefinitionMapper> planMapperProvider,
      c.a.a_2<ActivityInstanceTable> activityMapperProvider) {
    return new PlanWriter_MembersInjector(
    supertypeInjector, planMapperProvider, activityMapperProvider);
  }
}
