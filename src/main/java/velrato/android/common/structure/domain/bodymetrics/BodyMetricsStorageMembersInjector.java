package velrato.android.common.structure.domain.bodymetrics;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

/**
 * Fills a BodyMetricsStorage after construction: first the SelectionHelper members, then the
 * database and the mapper.
 */
public final class BodyMetricsStorageMembersInjector implements b.a_2<BodyMetricsStorage> {

  private final b.a_2<SelectionHelper>
      baseInjector;
  private final c.a.a_2<SQLiteDatabase> databaseProvider;
  private final c.a.a_2<BodyMetricMapper> settingsProvider;

  public BodyMetricsStorageMembersInjector(
      b.a_2<SelectionHelper> baseInjector,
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
  public void a(BodyMetricsStorage instance) {
    // Fails fast with an explicit message instead of a later NullPointerException inside a
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    baseInjector.a(instance);
    // Each injection asks the providers again. Whether that returns a shared or a new object
    // depends on the provider.
    instance.database = databaseProvider.a();
    instance.settings = settingsProvider.a();
  }

  public static b.a_2<BodyMetricsStorage> create(
      b.a_2<SelectionHelper>
      baseInjector,
      c.a.a_2<SQLiteDatabase> databaseProvider,
      c.a.a_2<BodyMetricMapper> settingsProvider) {
      return new BodyMetricsStorageMembersInjector(baseInjector, databaseProvider, settingsProvider);
  }
}
