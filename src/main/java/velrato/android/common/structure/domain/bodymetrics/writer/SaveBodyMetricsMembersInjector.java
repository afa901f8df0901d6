/*
 * Fills the injected fields of SaveBodyMetrics. injectMembers hands the instance to the
 * TransactionIntQuery injector for inherited members, then sets the date helper and the content
 * mapper from their providers. saveMetric uses both fields, so they must be set before count()
 * runs.
 */
package velrato.android.common.structure.domain.bodymetrics.writer;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.units.DateHelper;

public final class SaveBodyMetricsMembersInjector implements MembersInjector<SaveBodyMetrics> {
  private final MembersInjector<TransactionIntQuery> supertypeInjector;
  /**
   * Supplies the DateHelper that SaveBodyMetrics uses for start-of-day and end-of-day bounds.
   */
  private final Provider<DateHelper> rangeFetcherProvider;
  private final Provider<BodyMetricMapper> contentMapperProvider;

  public SaveBodyMetricsMembersInjector(
      MembersInjector<TransactionIntQuery> supertypeInjector, Provider<DateHelper> rangeFetcherProvider, Provider<BodyMetricMapper> contentMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rangeFetcherProvider != null;
    this.rangeFetcherProvider = rangeFetcherProvider;
    assert contentMapperProvider != null;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public void injectMembers(SaveBodyMetrics instance) {
    // Rejects a null instance before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, then the two subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.rangeFetcher = rangeFetcherProvider.get();
    instance.contentMapper = contentMapperProvider.get();
  }

  public static MembersInjector<SaveBodyMetrics> create(
      MembersInjector<TransactionIntQuery> supertypeInjector, Provider<DateHelper> rangeFetcherProvider, Provider<BodyMetricMapper> contentMapperProvider) {    return new SaveBodyMetricsMembersInjector(supertypeInjector, rangeFetcherProvider, contentMapperProvider);
  }
}
