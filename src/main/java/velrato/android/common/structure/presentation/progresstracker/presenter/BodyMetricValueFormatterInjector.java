/*
 * Fills the package-private fields of BodyMetricValueFormatter from two providers, a
 * DurationFormatter and a BodyMetricFormatter. The factory calls injectMembers right after
 * construction, so format() can use both fields.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricValueFormatterInjector implements MembersInjector<BodyMetricValueFormatter> {
  private final Provider<DurationFormatter> durationFormatterProvider;
  private final Provider<BodyMetricFormatter> valueCalculatorProvider;

  public BodyMetricValueFormatterInjector(Provider<DurationFormatter> durationFormatterProvider, Provider<BodyMetricFormatter> valueCalculatorProvider) {  
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert valueCalculatorProvider != null;
    this.valueCalculatorProvider = valueCalculatorProvider;
  }

  @Override
  public void injectMembers(BodyMetricValueFormatter instance) {
    // Null is rejected here with a clear message rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each injection; whether that gives a shared object or a
    // fresh one depends on the provider.
    instance.durationFormatter = durationFormatterProvider.get();
    instance.valueCalculator = valueCalculatorProvider.get();
  }

  public static MembersInjector<BodyMetricValueFormatter> create(Provider<DurationFormatter> durationFormatterProvider, Provider<BodyMetricFormatter> valueCalculatorProvider) {  
      return new BodyMetricValueFormatterInjector(durationFormatterProvider, valueCalculatorProvider);
  }
}
