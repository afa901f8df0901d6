/*
 * Sets the database and mapper fields of a BodyMetricDefinitionReader from two providers, which is
 * what makes the reader's queries usable. No supertype injector is involved, and each call to
 * injectMembers asks both providers again for values.
 */
package velrato.android.common.structure.domain.bodymetrics.definition;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

public final class BodyMetricDefinitionReaderMembersInjector implements MembersInjector<BodyMetricDefinitionReader> {
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<BodyMetricDefinitionMapper> definitionMapperProvider;

  public BodyMetricDefinitionReaderMembersInjector(
      Provider<SQLiteDatabase> databaseProvider, Provider<BodyMetricDefinitionMapper> definitionMapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert definitionMapperProvider != null;
    this.definitionMapperProvider = definitionMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionReader instance) {
    // A null instance is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.database = databaseProvider.get();
    instance.definitionMapper = definitionMapperProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionReader> create(
      Provider<SQLiteDatabase> databaseProvider, Provider<BodyMetricDefinitionMapper> definitionMapperProvider) {    return new BodyMetricDefinitionReaderMembersInjector(databaseProvider, definitionMapperProvider);
  }
}
