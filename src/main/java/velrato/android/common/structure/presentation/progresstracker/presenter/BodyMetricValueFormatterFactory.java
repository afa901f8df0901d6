/*
 * Supplies BodyMetricValueFormatter instances to Dagger. Each request builds a formatter and
 * injects its two fields before handing it out. The static create() wraps an injector in a new
 * factory.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new formatter and hands it to formatterInjector before returning; get()
 * delegates to createFormatter().
 */
public final class BodyMetricValueFormatterFactory implements Factory<BodyMetricValueFormatter> {
  @SuppressWarnings("rawtypes")
  private final MembersInjector<BodyMetricValueFormatter> formatterInjector;

  public BodyMetricValueFormatterFactory(@SuppressWarnings("rawtypes") MembersInjector<BodyMetricValueFormatter> formatterInjector) {  
    // The assert runs only when assertions are enabled; otherwise a null injector is kept and
    // fails on the first request.
    assert formatterInjector != null;
    this.formatterInjector = formatterInjector;
  }

  @Override
  public BodyMetricValueFormatter get() {  
    return createFormatter();
  }

  public BodyMetricValueFormatter createFormatter() {  
    BodyMetricValueFormatter instance = new BodyMetricValueFormatter();
    formatterInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricValueFormatter> create(@SuppressWarnings("rawtypes") MembersInjector<BodyMetricValueFormatter> formatterInjector) {  
      return new BodyMetricValueFormatterFactory(formatterInjector);
  }
}
