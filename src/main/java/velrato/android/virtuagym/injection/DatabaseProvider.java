/*
 * Supplies the database by delegating to the AppComponent captured from the builder, so
 * builder.initialize must run before this provider is constructed. getDatabase throws
 * NullPointerException when that component yields null.
 */
package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the SQLiteDatabase from the application component. get() returns the same value as
 * getDatabase().
 */
class DatabaseProvider implements Factory {
  private final AppComponent applicationComponent;

  final VirtuagymComponent component;

  final ServiceComponentBuilder builder;

  DatabaseProvider(VirtuagymComponent component,  ServiceComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Captured once here, so a later initialize call on the builder does not reach this provider.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Object get() {
    return getDatabase();
  }

  public SQLiteDatabase getDatabase() {
    SQLiteDatabase databaseService = applicationComponent.getDatabase();
    if (databaseService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return databaseService;
  }
}
