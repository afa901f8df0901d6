package velrato.android.common.structure.presentation.progresstracker.selection.screens;

/**
 * Each call builds a new screen; a() and createScreen() behave the same.
 */
public final class ProgressTrackerFragmentFactory implements b.a.a_2<ProgressTrackerFragment2> {
  @SuppressWarnings("rawtypes")
  private final b.a_2<ProgressTrackerFragment2> presenterInjector;

  public ProgressTrackerFragmentFactory(@SuppressWarnings("rawtypes") b.a_2<ProgressTrackerFragment2> presenterInjector) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public ProgressTrackerFragment2 a() {  
    return createScreen();
  }

  /**
   * The instance is handed to presenterInjector before it is returned, so callers only get it
   * after that step.
   */
  public ProgressTrackerFragment2 createScreen() {  
    ProgressTrackerFragment2 instance = new ProgressTrackerFragment2();
    presenterInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ProgressTrackerFragment2> create(@SuppressWarnings("rawtypes") b.a_2<ProgressTrackerFragment2> presenterInjector) {  
      return new ProgressTrackerFragmentFactory(presenterInjector);
  }
}
