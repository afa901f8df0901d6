/*
 * Builds a SummaryItemMapper with its no-argument constructor and then runs the members injector
 * on it, so the injected fields are filled before get returns. Each call yields a new instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class SummaryItemMapperFactory implements Factory<SummaryItemMapper> {
  private final MembersInjector<SummaryItemMapper> membersInjector;

  /**
   * The assert guards against a null injector only when Java assertions are enabled.
   */
  public SummaryItemMapperFactory(MembersInjector<SummaryItemMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SummaryItemMapper get() {
    SummaryItemMapper instance = new SummaryItemMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SummaryItemMapper> create(MembersInjector<SummaryItemMapper> membersInjector) {
    return new SummaryItemMapperFactory(membersInjector);
  }
}
