/*
 * Fills a GoogleIabPaymentApi's injected fields in two steps: first the fields inherited from
 * ApiService through the parent injector, then the payment mapper taken from its provider. The
 * static create method only wraps the constructor.
 */
package velrato.android.virtuagym.structure.domain.api.purchase.service;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoogleIabPaymentApiMembersInjector implements MembersInjector<GoogleIabPaymentApi> {
  private final MembersInjector<ApiService> membersInjector;

  private final Provider<PaymentDataMapper> mapperProvider;

  public GoogleIabPaymentApiMembersInjector(MembersInjector<ApiService> membersInjector,
      Provider<PaymentDataMapper> mapperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(GoogleIabPaymentApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is asked again for every injected instance, so sharing of the mapper depends on
    // its binding.
    instance.purchaseMapper = mapperProvider.get();
  }

  public static MembersInjector<GoogleIabPaymentApi> create(
      MembersInjector<ApiService> membersInjector, Provider<PaymentDataMapper> mapperProvider) {
    return new GoogleIabPaymentApiMembersInjector(membersInjector, mapperProvider);
  }
}
