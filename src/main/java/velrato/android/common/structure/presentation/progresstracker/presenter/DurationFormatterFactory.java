package velrato.android.common.structure.presentation.progresstracker.presenter;

/**
 * Each call builds a new formatter and hands it to membersInjector before returning; a() delegates
 * to createDurationFormatter().
 */
public final class DurationFormatterFactory implements b.a.a_2<DurationFormatter> {
  @SuppressWarnings("rawtypes")
  private final b.a_2<DurationFormatter> membersInjector;

  public DurationFormatterFactory(@SuppressWarnings("rawtypes") b.a_2<DurationFormatter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DurationFormatter a() {  
    return createDurationFormatter();
  }

  public DurationFormatter createDurationFormatter() {  
    DurationFormatter instance = new DurationFormatter();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<DurationFormatter> create(@SuppressWarnings("rawtypes") b.a_2<DurationFormatter> membersInjector) {  
      return new DurationFormatterFactory(membersInjector);
  }
}
