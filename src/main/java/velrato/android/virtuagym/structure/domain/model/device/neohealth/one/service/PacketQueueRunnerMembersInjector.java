/*
 * Fills a PacketQueueRunner's package-private connection and queue fields from two providers,
 * asking each provider anew on every injectMembers call.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PacketQueueRunnerMembersInjector implements MembersInjector<PacketQueueRunner> {
    private final Provider<GattManager> connectionProvider;
    private final Provider<PacketSubject> queueProvider;

    public PacketQueueRunnerMembersInjector(Provider<GattManager> connectionProvider, Provider<PacketSubject> queueProvider) {
        // These asserts run only when assertions are enabled, so null providers otherwise surface
        // on the first injection.
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert queueProvider != null;
        this.queueProvider = queueProvider;
    }

    @Override
    public void injectMembers(PacketQueueRunner instance) {
        // A null target fails fast with a descriptive NullPointerException instead of at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.connection = connectionProvider.get();
        instance.queue = queueProvider.get();
    }

    public static MembersInjector<PacketQueueRunner> create(Provider<GattManager> connectionProvider, Provider<PacketSubject> queueProvider) {
        return new PacketQueueRunnerMembersInjector(connectionProvider, queueProvider);
    }
}
