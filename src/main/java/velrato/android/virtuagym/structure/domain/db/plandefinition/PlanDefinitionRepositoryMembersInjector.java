/*
 * Dagger members injector for PlanDefinitionRepository. After a null check it runs the
 * SelectionHelper injector, then sets database and mapper from their providers. The mapper is an
 * ActivityInstanceTable, which UpdateActivityDaysOnSubscribe uses to read activity instance rows.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;

import javax.inject.Provider;

public final class PlanDefinitionRepositoryMembersInjector implements MembersInjector<PlanDefinitionRepository> {
  private final MembersInjector<SelectionHelper> parentInjector;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<ActivityInstanceTable> mapperProvider;

  public PlanDefinitionRepositoryMembersInjector(MembersInjector<SelectionHelper> parentInjector, Provider<SQLiteDatabase> databaseProvider, Provider<ActivityInstanceTable> mapperProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first; each call asks both providers anew, so whether instances
    // share a database object depends on the provider's binding.
    parentInjector.injectMembers(instance);
    instance.database = databaseProvider.get();
    instance.mapper = mapperProvider.get();
  }

  public static MembersInjector<PlanDefinitionRepository> create(MembersInjector<SelectionHelper> parentInjector, Provider<SQLiteDatabase> databaseProvider, Provider<ActivityInstanceTable> mapperProvider) {
    return new PlanDefinitionRepositoryMembersInjector(parentInjector, databaseProvider, mapperProvider);
  }
}
