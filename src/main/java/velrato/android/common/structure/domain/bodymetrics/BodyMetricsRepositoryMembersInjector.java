package velrato.android.common.structure.domain.bodymetrics;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.CursorRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

/**
 * Fills a BodyMetricsRepository after construction: first the CursorRepository members, then the
 * database and the mapper.
 */
public final class BodyMetricsRepositoryMembersInjector implements b.a_2<BodyMetricsRepository> {

  private final b.a_2<CursorRepository>
      baseInjector;
  private final c.a.a_2<SQLiteDatabase> databaseProvider;
  private final c.a.a_2<BodyMetricMapper> settingsProvider;

  public BodyMetricsRepositoryMembersInjector(
      b.a_2<CursorRepository> baseInjector,
      c.a.a_2<SQLiteDatabase> databaseProvider,
      c.a.a_2<BodyMetricMapper> settingsProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void a(BodyMetricsRepository instance) {
    // Fails fast with an explicit message on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields, matching the order in
    // BodyMetricsStorageMembersInjector.
    baseInjector.a(instance);
    instance.database = databaseProvider.a();
    instance.settings = settingsProvider.a();
  }

  public static b.a_2<BodyMetricsRepository> create(
      b.a_2<CursorRepository>
      baseInjector,
      c.a.a_2<SQLiteDatabase> databaseProvider,
      c.a.a_2<BodyMetricMapper> settingsProvider) {
      return new BodyMetricsRepositoryMembersInjector(baseInjector, databaseProvider, settingsProvider);
  }
}
