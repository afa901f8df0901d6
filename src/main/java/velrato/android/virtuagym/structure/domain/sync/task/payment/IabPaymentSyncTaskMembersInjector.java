/*
 * Fills the fields of an IabPaymentSyncTask. The SyncTask part goes first through the parent
 * injector, then the payment store and purchase API come from their providers. Each injection
 * calls get() on each provider, and whether that yields a new object depends on the provider.
 * create is a static factory for the same constructor.
 */
package velrato.android.virtuagym.structure.domain.sync.task.payment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.api.purchase.service.GoogleIabPaymentApi;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataStore;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

@SuppressWarnings("unchecked")
public final class IabPaymentSyncTaskMembersInjector
    implements MembersInjector<IabPaymentSyncTask> {
  private final MembersInjector<SyncTask> parentInjector;
  private final Provider<PaymentDataStore> paymentManagerProvider;
  private final Provider<GoogleIabPaymentApi> purchaseApiProvider;

  public IabPaymentSyncTaskMembersInjector(
      MembersInjector<SyncTask> parentInjector,
      Provider<PaymentDataStore> paymentManagerProvider,
      Provider<GoogleIabPaymentApi> purchaseApiProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Without
    // them, a null argument shows up later as an exception in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert paymentManagerProvider != null;
    this.paymentManagerProvider = paymentManagerProvider;
    assert purchaseApiProvider != null;
    this.purchaseApiProvider = purchaseApiProvider;
  }

  @Override
  public void injectMembers(IabPaymentSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent goes first so the fields declared on SyncTask are set before the subclass fields.
    parentInjector.injectMembers(instance);
    instance.paymentManager = paymentManagerProvider.get();
    instance.purchaseApi = purchaseApiProvider.get();
  }

  public static MembersInjector<IabPaymentSyncTask> create(
      MembersInjector<SyncTask> parentInjector,
      Provider<PaymentDataStore> paymentManagerProvider,
      Provider<GoogleIabPaymentApi> purchaseApiProvider) {
    return new IabPaymentSyncTaskMembersInjector(
        parentInjector, paymentManagerProvider, purchaseApiProvider);
  }
}
