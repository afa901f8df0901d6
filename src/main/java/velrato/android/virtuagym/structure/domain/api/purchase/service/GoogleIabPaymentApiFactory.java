/*
 * Builds GoogleIabPaymentApi instances for dependency injection: each call to get or
 * createGoogleIabPaymentApi makes a new instance with the no-argument constructor and runs the
 * members injector on it before returning, so the payment mapper is already set.
 */
package velrato.android.virtuagym.structure.domain.api.purchase.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoogleIabPaymentApiFactory implements Factory {
  private final MembersInjector<GoogleIabPaymentApi> membersInjector;

  public GoogleIabPaymentApiFactory(MembersInjector<GoogleIabPaymentApi> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createGoogleIabPaymentApi();
  }

  public GoogleIabPaymentApi createGoogleIabPaymentApi() {
    GoogleIabPaymentApi instance = new GoogleIabPaymentApi();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoogleIabPaymentApi> create(
      MembersInjector<GoogleIabPaymentApi> membersInjector) {
    return new GoogleIabPaymentApiFactory(membersInjector);
  }
}
