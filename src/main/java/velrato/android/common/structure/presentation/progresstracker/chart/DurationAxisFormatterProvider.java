package velrato.android.common.structure.presentation.progresstracker.chart;

/**
 * Every call to a() builds a new DurationAxisFormatter and hands it to membersInjector before
 * returning it. Nothing is cached.
 */
public final class DurationAxisFormatterProvider implements b.a.a_2<DurationAxisFormatter> {
  private final b.a_2<DurationAxisFormatter> membersInjector;
  
  public DurationAxisFormatterProvider(b.a_2<DurationAxisFormatter> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DurationAxisFormatter a() {
    return createFormatter();
  }

  public DurationAxisFormatter createFormatter() {
    DurationAxisFormatter instance = new DurationAxisFormatter();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<DurationAxisFormatter> create(b.a_2<DurationAxisFormatter> membersInjector)  {
    return new DurationAxisFormatterProvider(membersInjector);
  }
}
