/*
 * Creates DurationAxisFormatter instances for injection, joining the no-argument constructor with
 * the members injector passed in at construction.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every call to get() builds a new DurationAxisFormatter and hands it to membersInjector before
 * returning it. Nothing is cached.
 */
public final class DurationAxisFormatterProvider implements Factory<DurationAxisFormatter> {
  private final MembersInjector<DurationAxisFormatter> membersInjector;
  
  public DurationAxisFormatterProvider(MembersInjector<DurationAxisFormatter> membersInjector) {  
    // This is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DurationAxisFormatter get() {
    return createFormatter();
  }

  /**
   * get forwards here; injection runs before return, since getFormattedValue needs timeFormatter
   * set.
   */
  public DurationAxisFormatter createFormatter() {
    DurationAxisFormatter instance = new DurationAxisFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static Factory<DurationAxisFormatter> create(MembersInjector<DurationAxisFormatter> membersInjector)  {
    return new DurationAxisFormatterProvider(membersInjector);
  }
}
