/*
 * Builds PaymentDataMapper instances by constructing one with its no-argument constructor and then
 * running the members injector on it.
 */
package velrato.android.virtuagym.structure.domain.purchase.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MapperFactory implements Factory {

    private final MembersInjector<PaymentDataMapper> paymentDataMapperMembersInjector;

    /**
     * The null check is an assert and runs only with assertions enabled.
     */
    public MapperFactory(MembersInjector<PaymentDataMapper> paymentDataMapperMembersInjector) {
        assert paymentDataMapperMembersInjector != null;
        this.paymentDataMapperMembersInjector = paymentDataMapperMembersInjector;
    }

    @Override
    public Object get() {
        // Each call returns a new mapper.
        return newInstance();
    }

    /**
     * The injector runs before the mapper is returned, so callers never receive an uninjected
     * instance.
     */
    public PaymentDataMapper newInstance() {
        PaymentDataMapper instance = new PaymentDataMapper();
        paymentDataMapperMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PaymentDataMapper> create(MembersInjector<PaymentDataMapper> paymentDataMapperMembersInjector) {
        return new MapperFactory(paymentDataMapperMembersInjector);
    }
}
