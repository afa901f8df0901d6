/*
 * Supplies DurationFormatter instances to Dagger. Each instance gets its TimeConverter injected
 * before it is returned, so format() can be called right away. create() wraps an injector in a new
 * factory.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new formatter and hands it to membersInjector before returning; get() delegates
 * to createDurationFormatter().
 */
public final class DurationFormatterFactory implements Factory<DurationFormatter> {
  @SuppressWarnings("rawtypes")
  private final MembersInjector<DurationFormatter> membersInjector;

  public DurationFormatterFactory(@SuppressWarnings("rawtypes") MembersInjector<DurationFormatter> membersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector fails on the first
    // request.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DurationFormatter get() {  
    return createDurationFormatter();
  }

  public DurationFormatter createDurationFormatter() {  
    DurationFormatter instance = new DurationFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DurationFormatter> create(@SuppressWarnings("rawtypes") MembersInjector<DurationFormatter> membersInjector) {  
      return new DurationFormatterFactory(membersInjector);
  }
}
