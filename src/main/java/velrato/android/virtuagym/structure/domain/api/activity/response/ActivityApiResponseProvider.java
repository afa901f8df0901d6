/*
 * Makes ActivityApiResponseType instances for injection: each get call builds a new one and passes
 * it to the members injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.api.activity.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityApiResponseProvider implements Factory<ActivityApiResponseType> {
  private final MembersInjector<ActivityApiResponseType> injector;

  public ActivityApiResponseProvider(MembersInjector<ActivityApiResponseType> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override public ActivityApiResponseType get() {
    ActivityApiResponseType instance = new ActivityApiResponseType();
    injector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the constructor, whose assert only runs when assertions are enabled.
   */
  public static Factory<ActivityApiResponseType> create(MembersInjector<ActivityApiResponseType> injector) {
    return new ActivityApiResponseProvider(injector);
  }
}
