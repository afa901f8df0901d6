/*
 * Dagger members injector for PlanDefinitionListLoader. After a null check it runs the ListLoader
 * injector, then fills database, mapper and source from their providers; it writes those fields
 * directly, which requires them to be non-private. mapper is what every query method maps rows
 * with, and source is what the batch loader reads activity instances from.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.ListLoader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class PlanDefinitionListLoaderMembersInjector implements MembersInjector<PlanDefinitionListLoader> {
  private final MembersInjector<ListLoader> parentInjector;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<PlanDefinitionMapper> mapperProvider;
  private final Provider<ActivityInstanceReader> sourceProvider;

  public PlanDefinitionListLoaderMembersInjector(MembersInjector<ListLoader> parentInjector, Provider<SQLiteDatabase> databaseProvider, Provider<PlanDefinitionMapper> mapperProvider, Provider<ActivityInstanceReader> sourceProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionListLoader instance) {
    // Rejects null before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields come first, so inherited state is ready before this class's own fields; each
    // call takes new values from every provider.
    parentInjector.injectMembers(instance);
    instance.database = databaseProvider.get();
    instance.mapper = mapperProvider.get();
    instance.source = sourceProvider.get();
  }

  public static MembersInjector<PlanDefinitionListLoader> create(MembersInjector<ListLoader> parentInjector, Provider<SQLiteDatabase> databaseProvider, Provider<PlanDefinitionMapper> mapperProvider, Provider<ActivityInstanceReader> sourceProvider) {
    return new PlanDefinitionListLoaderMembersInjector(parentInjector, databaseProvider, mapperProvider, sourceProvider);
  }
}
