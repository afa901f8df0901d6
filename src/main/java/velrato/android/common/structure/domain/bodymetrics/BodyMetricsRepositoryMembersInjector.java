/*
 * Dagger MembersInjector for BodyMetricsRepository. It first runs the CursorRepository injector
 * for inherited members. It then fills database and settings from their providers. The factory
 * calls injectMembers on each new repository. The static create method builds an injector from the
 * three dependencies.
 */
package velrato.android.common.structure.domain.bodymetrics;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.CursorRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricsRepositoryMembersInjector implements MembersInjector<BodyMetricsRepository> {

  private final MembersInjector<CursorRepository>
      baseInjector;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<BodyMetricMapper> settingsProvider;

  public BodyMetricsRepositoryMembersInjector(
      MembersInjector<CursorRepository> baseInjector,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricMapper> settingsProvider) {
    // These asserts run only when assertions are enabled, so null dependencies are not otherwise
    // rejected here.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(BodyMetricsRepository instance) {
    // Rejects a null target with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, then this class's own fields.
    baseInjector.injectMembers(instance);
    // Each provider is queried on every injection. Each repository therefore receives whatever
    // instance the provider returns at that time.
    instance.database = databaseProvider.get();
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<BodyMetricsRepository> create(
      MembersInjector<CursorRepository>
      baseInjector,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricMapper> settingsProvider) {
      return new BodyMetricsRepositoryMembersInjector(baseInjector, databaseProvider, settingsProvider);
  }
}
