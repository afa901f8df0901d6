package velrato.android.virtuagym.structure.domain.api.purchase.service;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataMapper;

/**
 * Runs the ApiService injector and then sets purchaseMapper, which request needs before it builds
 * the payment body.
 */
public final class GoogleIabPaymentApiMembersInjector implements b.a_2<GoogleIabPaymentApi> {
  private final b.a_2<ApiService> membersInjector;

  private final c.a.a_2<PaymentDataMapper> mapperProvider;

  public GoogleIabPaymentApiMembersInjector(b.a_2<ApiService> membersInjector,
      c.a.a_2<PaymentDataMapper> mapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void a(GoogleIabPaymentApi instance) {
    // A null instance fails here, before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Keep this step before setting purchaseMapper so the ApiService step is always applied first.
    membersInjector.a(instance);
    instance.purchaseMapper = mapperProvider.a();
  }

  public static b.a_2<GoogleIabPaymentApi> create(
      b.a_2<ApiService> membersInjector, c.a.a_2<PaymentDataMapper> mapperProvider) {
    return new GoogleIabPaymentApiMembersInjector(membersInjector, mapperProvider);
  }
}
