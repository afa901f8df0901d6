/*
 * Supplies the SQLiteDatabase from the common AppComponent's getDatabase() to code built from an
 * ActivityComponentBuilder.
 */
package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

class DatabaseFragmentProvider implements Factory<SQLiteDatabase> {
  private final AppComponent applicationComponent;

  final ActivityInjector component;

  final ActivityComponentBuilder module;

  DatabaseFragmentProvider(ActivityInjector component, ActivityComponentBuilder module) {
    this.component = component;
    this.module = module;
    // The AppComponent is copied once here, so later changes to the builder's field do not reach
    // get().
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public SQLiteDatabase get() {
    // Fetched again on every get(). A null result is rejected just below with a
    // NullPointerException.
    SQLiteDatabase provided = applicationComponent.getDatabase();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
