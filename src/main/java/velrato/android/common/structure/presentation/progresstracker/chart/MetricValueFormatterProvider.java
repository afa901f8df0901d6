package velrato.android.common.structure.presentation.progresstracker.chart;

/**
 * Every call to a() builds a new MetricValueFormatter and hands it to membersInjector before
 * returning it. Nothing is cached.
 */
public final class MetricValueFormatterProvider implements b.a.a_2<MetricValueFormatter> {
  private final b.a_2<MetricValueFormatter> membersInjector;
  
  public MetricValueFormatterProvider(b.a_2<MetricValueFormatter> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MetricValueFormatter a() {
    return createValueFormatter();
  }

  public MetricValueFormatter createValueFormatter() {
    MetricValueFormatter instance = new MetricValueFormatter();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<MetricValueFormatter> create(b.a_2<MetricValueFormatter> membersInjector)  {
    return new MetricValueFormatterProvider(membersInjector);
  }
}
