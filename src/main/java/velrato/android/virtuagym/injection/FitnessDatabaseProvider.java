/*
 * Hands the common AppComponent's database to FitnessComponent, which gives this single provider
 * to the BodyMetricsStorage, PlanDefinitionRepository and PlanDefinitionListLoader injectors.
 */
package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;
import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the database for FitnessComponent. Each call of get() asks the AppComponent again;
 * nothing is cached.
 */
class FitnessDatabaseProvider implements Factory<SQLiteDatabase> {
  private final AppComponent applicationComponent;

  final FitnessComponent component;

  final FitnessComponentBuilder module;

  FitnessDatabaseProvider(FitnessComponent component, FitnessComponentBuilder module) {
    this.component = component;
    this.module = module;
    // When this is reached through FitnessComponentBuilder.build(), the builder's
    // applicationComponent has already passed its null check.
    this.applicationComponent = module.applicationComponent;
  }

  @Override
  public SQLiteDatabase get() {
    SQLiteDatabase provided = applicationComponent.getDatabase();
    // Null becomes a NullPointerException, so injected members never receive a null database.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
