/*
 * Single-constant enum factory whose get builds a new PaymentDataWriter on each call. The writer
 * has no dependencies, so nothing is injected.
 */
package velrato.android.virtuagym.structure.domain.purchase.payment;

import dagger.internal.Factory;

public enum PaymentDataWriterFactory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newWriter();
    }

    public PaymentDataWriter newWriter() {
        return new PaymentDataWriter();
    }

    public static Factory<PaymentDataWriter> getInstance() {
        return INSTANCE;
    }
}
