/*
 * Fills the injectable fields of an ActivityDefinitionInserter for Dagger. It first runs the
 * TransactionIntQuery injector for inherited members, then sets the mapper from its provider. The
 * inserter's constructor relies on this having happened before count runs.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition.store;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import javax.inject.Provider;

public final class ActivityDefinitionInserterMembersInjector
    implements MembersInjector<ActivityDefinitionInserter> {
  private final MembersInjector<TransactionIntQuery> baseInjector;

  private final Provider<ActivityDefinitionMapper> mapperProvider;

  public ActivityDefinitionInserterMembersInjector(
      MembersInjector<TransactionIntQuery> baseInjector,
      Provider<ActivityDefinitionMapper> mapperProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise null
    // dependencies are accepted here and fail later.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionInserter instance) {
    // Rejects null at once, before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the mapper, matching the order used for
    // ActivityDefinitionQuery.
    baseInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  public static MembersInjector<ActivityDefinitionInserter> create(
      MembersInjector<TransactionIntQuery> baseInjector,
      Provider<ActivityDefinitionMapper> mapperProvider) {
    return new ActivityDefinitionInserterMembersInjector(baseInjector, mapperProvider);
  }
}
