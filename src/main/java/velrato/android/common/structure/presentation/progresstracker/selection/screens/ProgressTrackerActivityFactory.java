/*
 * Supplies ProgressTrackerActivity instances to Dagger. Each request builds one and passes it
 * through the members injector before returning it. The static create() wraps an injector in a new
 * factory.
 */
package velrato.android.common.structure.presentation.progresstracker.selection.screens;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new screen; get() and createScreen() behave the same.
 */
public final class ProgressTrackerActivityFactory implements Factory<ProgressTrackerActivity> {
  @SuppressWarnings("rawtypes")
  private final MembersInjector<ProgressTrackerActivity> presenterInjector;

  public ProgressTrackerActivityFactory(@SuppressWarnings("rawtypes") MembersInjector<ProgressTrackerActivity> presenterInjector) {  
    // Enforced only when assertions are enabled; otherwise a null injector fails on the first
    // request.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public ProgressTrackerActivity get() {  
    return createScreen();
  }

  public ProgressTrackerActivity createScreen() {  
    ProgressTrackerActivity instance = new ProgressTrackerActivity();
    // Injection happens before the instance leaves the factory.
    presenterInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressTrackerActivity> create(@SuppressWarnings("rawtypes") MembersInjector<ProgressTrackerActivity> presenterInjector) {  
      return new ProgressTrackerActivityFactory(presenterInjector);
  }
}
