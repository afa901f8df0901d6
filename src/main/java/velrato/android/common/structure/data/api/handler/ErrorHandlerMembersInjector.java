package velrato.android.common.structure.data.api.handler;

import velrato.android.common.structure.data.source.ObservableSource;

public final class ErrorHandlerMembersInjector implements b.a_2<ErrorHandler> {
  private final c.a.a_2<ObservableSource> accountProvider;

  public ErrorHandlerMembersInjector(c.a.a_2<ObservableSource> accountProvider) {
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override public void a(ErrorHandler instance) {
    // Rejects null explicitly before touching the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The handler has no base members, so only the account source is injected.
    instance.account = accountProvider.a();
  }

  public static b.a_2<ErrorHandler> create(c.a.a_2<ObservableSource> accountProvider) {
    return new ErrorHandlerMembersInjector(accountProvider);
  }
}
