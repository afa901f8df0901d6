package velrato.android.common.structure.data.api.handler;

public final class ErrorHandlerFactory implements b.a.a_2<ErrorHandler> {
  private final b.a_2<ErrorHandler> injector;

  public ErrorHandlerFactory(b.a_2<ErrorHandler> injector) {
    assert injector != null;
    this.injector = injector;
  }

  /**
   * Built with new and then injected, so account is set before the handler is returned.
   */
  @Override public ErrorHandler a() {
    ErrorHandler instance = new ErrorHandler();
    injector.a(instance);
    return instance;
  }

  public static b.a.a_2<ErrorHandler> create(b.a_2<ErrorHandler> injector) {
    return new ErrorHandlerFactory(injector);
  }
}
