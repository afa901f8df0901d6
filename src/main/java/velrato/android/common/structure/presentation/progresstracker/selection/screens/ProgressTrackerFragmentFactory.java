/*
 * Supplies ProgressTrackerNotifier instances to Dagger. Each request builds a notifier and runs
 * the members injector on it before returning it. create() wraps an injector in a new factory.
 */
package velrato.android.common.structure.presentation.progresstracker.selection.screens;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new screen; get() and createScreen() behave the same.
 */
public final class ProgressTrackerFragmentFactory implements Factory<ProgressTrackerNotifier> {
  @SuppressWarnings("rawtypes")
  private final MembersInjector<ProgressTrackerNotifier> presenterInjector;

  public ProgressTrackerFragmentFactory(@SuppressWarnings("rawtypes") MembersInjector<ProgressTrackerNotifier> presenterInjector) {  
    // Enforced only when assertions are enabled; otherwise a null injector fails on the first
    // request.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public ProgressTrackerNotifier get() {  
    return createScreen();
  }

  public ProgressTrackerNotifier createScreen() {  
    // Each request yields a separate object, so observers added to one returned notifier are not
    // registered on later ones.
    ProgressTrackerNotifier instance = new ProgressTrackerNotifier();
    presenterInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressTrackerNotifier> create(@SuppressWarnings("rawtypes") MembersInjector<ProgressTrackerNotifier> presenterInjector) {  
      return new ProgressTrackerFragmentFactory(presenterInjector);
  }
}
