/*
 * Dagger members injector for BodyMetricDefinitionInserter. It first applies the injector for the
 * TransactionIntQuery base class and then sets the package-private contentValuesMapper from its
 * provider. The inserter depends on this to have a mapper before any insert.
 */
package velrato.android.common.structure.domain.bodymetric.cache;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

public final class BodyMetricDefinitionInserterMembersInjector implements MembersInjector<BodyMetricDefinitionInserter> {
  private final MembersInjector<TransactionIntQuery> baseInjector;
  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  public BodyMetricDefinitionInserterMembersInjector(MembersInjector<TransactionIntQuery> baseInjector, Provider<BodyMetricDefinitionMapper> mapperProvider) {  
    // These asserts check the arguments only when assertions are enabled at run time.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionInserter instance) {  
    // A null instance fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so superclass fields are in place before the subclass
    // field is set.
    baseInjector.injectMembers(instance);
    // Calls get on each injection; whether the mapper is shared depends on how the provider is
    // scoped.
    instance.contentValuesMapper = mapperProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionInserter> create(MembersInjector<TransactionIntQuery> baseInjector, Provider<BodyMetricDefinitionMapper> mapperProvider) {  
      return new BodyMetricDefinitionInserterMembersInjector(baseInjector, mapperProvider);
  }
}
