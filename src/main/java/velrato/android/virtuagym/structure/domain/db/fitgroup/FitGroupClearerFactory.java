/*
 * Builds FitGroupClearer for dagger. Every get() constructs a new instance with the no-argument
 * constructor and runs the supplied members injector on it before returning it, so callers never
 * receive an uninjected object and never share one.
 */
package velrato.android.virtuagym.structure.domain.db.fitgroup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FitGroupClearerFactory implements Factory<FitGroupClearer> {
  private final MembersInjector<FitGroupClearer> membersInjector;
  
  public FitGroupClearerFactory(MembersInjector<FitGroupClearer> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FitGroupClearer get() {
    return createInstance();
  }

  public FitGroupClearer createInstance() {
    FitGroupClearer instance = new FitGroupClearer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FitGroupClearer> create(MembersInjector<FitGroupClearer> membersInjector) {
    return new FitGroupClearerFactory(membersInjector);
  }
}
