/*
 * Gives the ApplicationComponent wiring a SQLiteDatabase from the same AppComponent.getDatabase()
 * call that ProgressTrackerDatabaseProvider uses, fetched again on each get().
 */
package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import velrato.android.common.structure.injection.component.AppComponent;

class SecondaryDatabaseProvider implements Factory<SQLiteDatabase> {
  final ApplicationComponent component;

  final ApplicationComponentBuilder module;

  private final AppComponent applicationComponent;

  SecondaryDatabaseProvider(ApplicationComponent component, ApplicationComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public SQLiteDatabase get() {
    SQLiteDatabase provided = applicationComponent.getDatabase();
    // Null fails at once with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
