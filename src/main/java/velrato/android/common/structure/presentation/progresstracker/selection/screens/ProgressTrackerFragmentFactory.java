package velrato.android.common.structure.presentation.progresstracker.selection.screens;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new screen; get() and createScreen() behave the same.
 */
public final class ProgressTrackerFragmentFactory implements Factory<ProgressTrackerFragment2> {
  @SuppressWarnings("rawtypes")
  private final MembersInjector<ProgressTrackerFragment2> presenterInjector;

  public ProgressTrackerFragmentFactory(@SuppressWarnings("rawtypes") MembersInjector<ProgressTrackerFragment2> presenterInjector) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public ProgressTrackerFragment2 get() {  
    return createScreen();
  }

  /**
   * The instance is handed to presenterInjector before it is returned, so callers only get it
   * after that step.
   */
  public ProgressTrackerFragment2 createScreen() {  
    ProgressTrackerFragment2 instance = new ProgressTrackerFragment2();
    presenterInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressTrackerFragment2> create(@SuppressWarnings("rawtypes") MembersInjector<ProgressTrackerFragment2> presenterInjector) {  
      return new ProgressTrackerFragmentFactory(presenterInjector);
  }
}
