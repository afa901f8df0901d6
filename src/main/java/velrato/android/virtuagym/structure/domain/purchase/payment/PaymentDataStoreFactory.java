/*
 * Builds PaymentDataStore instances: each call constructs a new store and runs its members
 * injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.purchase.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PaymentDataStoreFactory implements Factory {

    private final MembersInjector<PaymentDataStore> paymentDataStoreMembersInjector;

    /**
     * The non-null check is an assert, so it takes effect only with assertions enabled.
     */
    public PaymentDataStoreFactory(MembersInjector<PaymentDataStore> paymentDataStoreMembersInjector) {
        assert paymentDataStoreMembersInjector != null;
        this.paymentDataStoreMembersInjector = paymentDataStoreMembersInjector;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * Construction and injection happen here, in that order; get delegates to this method.
     */
    public PaymentDataStore newInstance() {
        PaymentDataStore instance = new PaymentDataStore();
        paymentDataStoreMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PaymentDataStore> create(MembersInjector<PaymentDataStore> paymentDataStoreMembersInjector) {
        return new PaymentDataStoreFactory(paymentDataStoreMembersInjector);
    }
}
