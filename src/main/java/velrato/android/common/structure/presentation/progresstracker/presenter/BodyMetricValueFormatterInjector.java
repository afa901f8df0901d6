package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;

public final class BodyMetricValueFormatterInjector implements b.a_2<BodyMetricValueFormatter> {
  private final c.a.a_2<DurationFormatter> durationFormatterProvider;
  private final c.a.a_2<BodyMetricFormatter> valueCalculatorProvider;

  /**
   * The asserts only run with assertions enabled; otherwise null arguments are stored as given.
   */
  public BodyMetricValueFormatterInjector(c.a.a_2<DurationFormatter> durationFormatterProvider, c.a.a_2<BodyMetricFormatter> valueCalculatorProvider) {  
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert valueCalculatorProvider != null;
    this.valueCalculatorProvider = valueCalculatorProvider;
  }

  @Override
  public void a(BodyMetricValueFormatter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.durationFormatter = durationFormatterProvider.a();
    instance.valueCalculator = valueCalculatorProvider.a();
  }

  public static b.a_2<BodyMetricValueFormatter> create(c.a.a_2<DurationFormatter> durationFormatterProvider, c.a.a_2<BodyMetricFormatter> valueCalculatorProvider) {  
      return new BodyMetricValueFormatterInjector(durationFormatterProvider, valueCalculatorProvider);
  }
}
