package velrato.android.virtuagym.structure.domain.api.purchase.service;

public final class GoogleIabPaymentApiFactory implements b.a.a_2 {
  private final b.a_2<GoogleIabPaymentApi> membersInjector;

  public GoogleIabPaymentApiFactory(b.a_2<GoogleIabPaymentApi> membersInjector) {
    // This assert only runs when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object a() {
    return createGoogleIabPaymentApi();
  }

  /**
   * Returns a new GoogleIabPaymentApi on every call. membersInjector fills it before it is
   * returned.
   */
  public GoogleIabPaymentApi createGoogleIabPaymentApi() {
    GoogleIabPaymentApi instance = new GoogleIabPaymentApi();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<GoogleIabPaymentApi> create(
      b.a_2<GoogleIabPaymentApi> membersInjector) {
    return new GoogleIabPaymentApiFactory(membersInjector);
  }
}
