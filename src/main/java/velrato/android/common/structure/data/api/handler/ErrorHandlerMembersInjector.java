/*
 * Sets the account field of an ErrorHandler from the provider, asking the provider anew for each
 * instance injected; a null instance throws NullPointerException.
 */
package velrato.android.common.structure.data.api.handler;

import velrato.android.common.structure.data.source.ObservableSource;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ErrorHandlerMembersInjector implements MembersInjector<ErrorHandler> {
  private final Provider<ObservableSource> accountProvider;

  public ErrorHandlerMembersInjector(Provider<ObservableSource> accountProvider) {
    // This non-null check is an assert, so it only runs when assertions are enabled; create()
    // builds the injector through this same constructor.
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override public void injectMembers(ErrorHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.account = accountProvider.get();
  }

  public static MembersInjector<ErrorHandler> create(Provider<ObservableSource> accountProvider) {
    return new ErrorHandlerMembersInjector(accountProvider);
  }
}
