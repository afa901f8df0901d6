/*
 * Creates a new ErrorHandler on each get() call and runs the members injector on it before
 * returning it, so injected fields are filled before use.
 */
package velrato.android.common.structure.data.api.handler;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
  private final MembersInjector<ErrorHandler> injector;

  public ErrorHandlerFactory(MembersInjector<ErrorHandler> injector) {
    // The assert only runs when assertions are enabled; otherwise a null injector fails at the
    // first get().
    assert injector != null;
    this.injector = injector;
  }

  @Override public ErrorHandler get() {
    ErrorHandler instance = new ErrorHandler();
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<ErrorHandler> create(MembersInjector<ErrorHandler> injector) {
    return new ErrorHandlerFactory(injector);
  }
}
