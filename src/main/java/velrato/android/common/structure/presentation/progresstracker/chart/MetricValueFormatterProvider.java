/*
 * Creates MetricValueFormatter instances for injection by pairing the no-argument constructor with
 * the members injector passed in.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every call to get() builds a new MetricValueFormatter and hands it to membersInjector before
 * returning it. Nothing is cached.
 */
public final class MetricValueFormatterProvider implements Factory<MetricValueFormatter> {
  private final MembersInjector<MetricValueFormatter> membersInjector;
  
  public MetricValueFormatterProvider(MembersInjector<MetricValueFormatter> membersInjector) {  
    // This is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MetricValueFormatter get() {
    return createValueFormatter();
  }

  /**
   * get forwards here; injection finishes before return, so a DURATION format call finds
   * timeFormatter set if the injector supplied one.
   */
  public MetricValueFormatter createValueFormatter() {
    MetricValueFormatter instance = new MetricValueFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MetricValueFormatter> create(MembersInjector<MetricValueFormatter> membersInjector)  {
    return new MetricValueFormatterProvider(membersInjector);
  }
}
