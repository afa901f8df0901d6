/*
 * Dagger members injector that supplies DateRangeProvider's Context from a provider, resolving it
 * anew at each injection. A null provider is caught only by assert, and a null target raises
 * NullPointerException.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DateRangeProviderMembersInjector implements MembersInjector<DateRangeProvider> {
  private final Provider<Context> contextProvider;

  public DateRangeProviderMembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(DateRangeProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every range method reads its labels through this Context.
    instance.context = contextProvider.get();
  }

  public static MembersInjector<DateRangeProvider> create(Provider<Context> contextProvider) {
    return new DateRangeProviderMembersInjector(contextProvider);
  }
}
