package velrato.android.virtuagym.structure.domain.model.activity;

/**
 * Builds ActivityInstanceTable instances, running members injection on each one before returning
 * it.
 */
public final class ActivityInstanceTableProvider implements b.a.a_2 {
  private final b.a_2<ActivityInstanceTable> membersInjector;

  @Override
  public Object a() {
    // Delegates to get, so both entry points return a new, injected table.
    return get();
  }

  public ActivityInstanceTableProvider(b.a_2<ActivityInstanceTable> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Creates a new table on every call rather than reusing one.
   */
  public ActivityInstanceTable get() {  
    ActivityInstanceTable table = new ActivityInstanceTable();
    membersInjector.a(table);
    return table;
  }

  public static b.a.a_2<ActivityInstanceTable> create(b.a_2<ActivityInstanceTable> membersInjector) {  
    return new ActivityInstanceTableProvider(membersInjector);
  }
}
