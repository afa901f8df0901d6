package velrato.android.common.structure.presentation.progresstracker.chart;

import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;

/**
 * Sets the single timeFormatter field. It must stay in the chart package to reach that
 * package-private field.
 */
public final class MetricValueFormatterMembersInjector implements b.a_2<MetricValueFormatter> {
  private final c.a.a_2<DurationFormatter> timeFormatterProvider;
  
  public MetricValueFormatterMembersInjector(c.a.a_2<DurationFormatter> timeFormatterProvider) {  
    // Checked only when assertions are enabled. A null provider otherwise fails on the first
    // injection.
    assert timeFormatterProvider != null;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public void a(MetricValueFormatter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's a() is called once for each formatter injected.
    instance.timeFormatter = timeFormatterProvider.a();
  }

  public static b.a_2<MetricValueFormatter> create(c.a.a_2<DurationFormatter> timeFormatterProvider) {  
    return new MetricValueFormatterMembersInjector(timeFormatterProvider);
  }
}
