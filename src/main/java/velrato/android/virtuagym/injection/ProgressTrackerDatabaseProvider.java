/*
 * Supplies the SQLiteDatabase that the progress tracker's storage, repository and definition
 * reader read from, asking the AppComponent's getDatabase() on each get().
 */
package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import velrato.android.common.structure.injection.component.AppComponent;

class ProgressTrackerDatabaseProvider implements Factory<SQLiteDatabase> {
  final ProgressTrackerComponent component;

  final ProgressTrackerComponentBuilder module;

  private final AppComponent applicationComponent;

  ProgressTrackerDatabaseProvider(ProgressTrackerComponent component, ProgressTrackerComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public SQLiteDatabase get() {
    SQLiteDatabase provided = applicationComponent.getDatabase();
    // Null is rejected, so database consumers never receive a missing handle.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
