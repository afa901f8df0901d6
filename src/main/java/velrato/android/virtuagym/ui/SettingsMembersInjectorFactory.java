/*
 * Dagger members injector that fills the dependency fields of an existing Settings fragment.
 * Injection runs the BaseFragment injector first so the inherited fields are set, then calls get
 * on each of six providers and writes each result into one Settings field. The providers are
 * called again on every injectMembers call, so whether a fresh object is handed out depends on
 * each provider's scope. The static create method is where the base injector and providers are
 * wired together once.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.navigation.LoginScreenNavigator;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

public final class SettingsMembersInjectorFactory implements MembersInjector<Settings> {
    private final MembersInjector<BaseFragment> baseInjector;
    private final Provider<SyncEventBus> syncManagerProvider;
    private final Provider<ObservableSource> dataStoreProvider;
    private final Provider<LoginScreenNavigator> settingsManagerProvider;
    private final Provider<HeightMeasure> preferenceStoreProvider;
    private final Provider<WeightMeasure> userManagerProvider;
    private final Provider<SyncServiceLauncher> syncServiceProvider;

    public SettingsMembersInjectorFactory(MembersInjector<BaseFragment> baseInjector,
                                          Provider<SyncEventBus> syncManagerProvider,
                                          Provider<ObservableSource> dataStoreProvider,
                                          Provider<LoginScreenNavigator> settingsManagerProvider,
                                          Provider<HeightMeasure> preferenceStoreProvider,
                                          Provider<WeightMeasure> userManagerProvider,
                                          Provider<SyncServiceLauncher> syncServiceProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at injection time.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert settingsManagerProvider != null;
        this.settingsManagerProvider = settingsManagerProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert syncServiceProvider != null;
        this.syncServiceProvider = syncServiceProvider;
    }

    @Override
    public void injectMembers(Settings instance) {
        // This explicit check makes a null target fail with a clear message instead of failing
        // inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields come first, then the Settings fields below are assigned in provider
        // order.
        baseInjector.injectMembers(instance);
        // Pairing is by type, not by name: the HeightMeasure provider fills colorProvider, the
        // WeightMeasure provider fills accentColorProvider, and the LoginScreenNavigator provider
        // fills domainManager.
        instance.syncManager = syncManagerProvider.get();
        instance.preferenceStore = dataStoreProvider.get();
        instance.domainManager = settingsManagerProvider.get();
        instance.colorProvider = preferenceStoreProvider.get();
        instance.accentColorProvider = userManagerProvider.get();
        instance.syncService = syncServiceProvider.get();
    }

    /**
     * Static factory that returns the injector as its MembersInjector interface; it does no work
     * beyond the constructor's checks.
     */
    public static MembersInjector<Settings> create(MembersInjector<BaseFragment> baseInjector,
                                                   Provider<SyncEventBus> syncManagerProvider,
                                                   Provider<ObservableSource> dataStoreProvider,
                                                   Provider<LoginScreenNavigator> settingsManagerProvider,
                                                   Provider<HeightMeasure> preferenceStoreProvider,
                                                   Provider<WeightMeasure> userManagerProvider,
                                                   Provider<SyncServiceLauncher> syncServiceProvider) {
        return new SettingsMembersInjectorFactory(baseInjector,
                syncManagerProvider,
                dataStoreProvider,
                settingsManagerProvider,
                preferenceStoreProvider,
                userManagerProvider,
                syncServiceProvider);
    }
}
