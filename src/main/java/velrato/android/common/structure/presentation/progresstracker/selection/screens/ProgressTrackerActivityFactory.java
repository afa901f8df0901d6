package velrato.android.common.structure.presentation.progresstracker.selection.screens;

/**
 * Each call builds a new screen; a() and createScreen() behave the same.
 */
public final class ProgressTrackerActivityFactory implements b.a.a_2<ProgressTrackerActivity> {
  @SuppressWarnings("rawtypes")
  private final b.a_2<ProgressTrackerActivity> presenterInjector;

  public ProgressTrackerActivityFactory(@SuppressWarnings("rawtypes") b.a_2<ProgressTrackerActivity> presenterInjector) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public ProgressTrackerActivity a() {  
    return createScreen();
  }

  /**
   * The instance is handed to presenterInjector before it is returned, so callers only get it
   * after that step.
   */
  public ProgressTrackerActivity createScreen() {  
    ProgressTrackerActivity instance = new ProgressTrackerActivity();
    presenterInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ProgressTrackerActivity> create(@SuppressWarnings("rawtypes") b.a_2<ProgressTrackerActivity> presenterInjector) {  
      return new ProgressTrackerActivityFactory(presenterInjector);
  }
}
