/*
 * Dagger factory that creates a new DateRangeProvider on each get(). Construction fixes the
 * provider's reference time, and the members injector then supplies its Context before the
 * provider is returned, so separate calls yield independent reference moments.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DateRangeProviderFactory implements Factory<DateRangeProvider> {
  private final MembersInjector<DateRangeProvider> providerInjector;

  public DateRangeProviderFactory(MembersInjector<DateRangeProvider> providerInjector) {
    assert providerInjector != null;
    this.providerInjector = providerInjector;
  }

  @Override
  public DateRangeProvider get() {
    DateRangeProvider instance = new DateRangeProvider();
    providerInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DateRangeProvider> create(MembersInjector<DateRangeProvider> providerInjector) {
    return new DateRangeProviderFactory(providerInjector);
  }
}
