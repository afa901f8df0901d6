/*
 * Supplies ProgressDataProvider objects to dagger; the constructor keeps the MembersInjector, and
 * create is the static entry point that builds the factory around it.
 */
package velrato.android.common.structure.presentation.progresstracker.selection.metricdata;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every get() builds a new ProgressDataProvider and injects its members before handing it out.
 */
public final class ProgressDataProviderFactory implements Factory<ProgressDataProvider> {
  private final MembersInjector<ProgressDataProvider> membersInjector;

  public ProgressDataProviderFactory(MembersInjector<ProgressDataProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProgressDataProvider get() {
    ProgressDataProvider instance = new ProgressDataProvider();
    // Injection must follow construction; returning before it would hand out a provider whose
    // injected members are unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressDataProvider> create(MembersInjector<ProgressDataProvider> membersInjector) {
    return new ProgressDataProviderFactory(membersInjector);
  }
}
