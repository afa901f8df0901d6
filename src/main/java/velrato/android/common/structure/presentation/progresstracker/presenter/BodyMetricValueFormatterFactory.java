package velrato.android.common.structure.presentation.progresstracker.presenter;

/**
 * Each call builds a new formatter and hands it to formatterInjector before returning; a()
 * delegates to createFormatter().
 */
public final class BodyMetricValueFormatterFactory implements b.a.a_2<BodyMetricValueFormatter> {
  @SuppressWarnings("rawtypes")
  private final b.a_2<BodyMetricValueFormatter> formatterInjector;

  public BodyMetricValueFormatterFactory(@SuppressWarnings("rawtypes") b.a_2<BodyMetricValueFormatter> formatterInjector) {  
    assert formatterInjector != null;
    this.formatterInjector = formatterInjector;
  }

  @Override
  public BodyMetricValueFormatter a() {  
    return createFormatter();
  }

  public BodyMetricValueFormatter createFormatter() {  
    BodyMetricValueFormatter instance = new BodyMetricValueFormatter();
    formatterInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<BodyMetricValueFormatter> create(@SuppressWarnings("rawtypes") b.a_2<BodyMetricValueFormatter> formatterInjector) {  
      return new BodyMetricValueFormatterFactory(formatterInjector);
  }
}
