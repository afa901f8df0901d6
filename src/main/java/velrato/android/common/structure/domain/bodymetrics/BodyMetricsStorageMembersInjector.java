/*
 * Dagger MembersInjector for BodyMetricsStorage. It first runs the SelectionHelper injector for
 * inherited members, then sets database and settings from their providers. The static create
 * method builds an injector from the three dependencies.
 */
package velrato.android.common.structure.domain.bodymetrics;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricsStorageMembersInjector implements MembersInjector<BodyMetricsStorage> {

  private final MembersInjector<SelectionHelper>
      baseInjector;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<BodyMetricMapper> settingsProvider;

  public BodyMetricsStorageMembersInjector(
      MembersInjector<SelectionHelper> baseInjector,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricMapper> settingsProvider) {
    // These asserts run only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(BodyMetricsStorage instance) {
    // Rejects a null target with an explicit message instead of failing partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, then this class's own fields.
    baseInjector.injectMembers(instance);
    // Both providers are queried again on each call, so every storage gets what they currently
    // supply.
    instance.database = databaseProvider.get();
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<BodyMetricsStorage> create(
      MembersInjector<SelectionHelper>
      baseInjector,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricMapper> settingsProvider) {
      return new BodyMetricsStorageMembersInjector(baseInjector, databaseProvider, settingsProvider);
  }
}
