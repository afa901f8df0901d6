/*
 * Fills MainActivity's injectable fields for Dagger. injectMembers first runs the
 * BaseFacebookToolbarActivity injector for the inherited fields. It then takes one value from each
 * provider into syncServiceLauncher, accountErrorSource, loginScreenNavigator and syncEventBus.
 * The providers are fixed at construction, through the constructor or create, and each injection
 * asks every provider again.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.virtuagym.structure.domain.navigation.LoginScreenNavigator;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseFacebookToolbarActivity> baseMembersInjector;

  private final Provider<SyncServiceLauncher> syncServiceLauncherProvider;

  private final Provider<ObservableSource> observableSourceProvider;

  private final Provider<LoginScreenNavigator> loginScreenNavigatorProvider;

  private final Provider<SyncEventBus> syncEventBusProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseFacebookToolbarActivity> baseMembersInjector,
      Provider<SyncServiceLauncher> syncServiceLauncherProvider,
      Provider<ObservableSource> observableSourceProvider,
      Provider<LoginScreenNavigator> loginScreenNavigatorProvider,
      Provider<SyncEventBus> syncEventBusProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws only when injectMembers calls it.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert syncServiceLauncherProvider != null;
    this.syncServiceLauncherProvider = syncServiceLauncherProvider;
    assert observableSourceProvider != null;
    this.observableSourceProvider = observableSourceProvider;
    assert loginScreenNavigatorProvider != null;
    this.loginScreenNavigatorProvider = loginScreenNavigatorProvider;
    assert syncEventBusProvider != null;
    this.syncEventBusProvider = syncEventBusProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the activity's own fields.
    baseMembersInjector.injectMembers(instance);
    instance.syncServiceLauncher = syncServiceLauncherProvider.get();
    instance.accountErrorSource = observableSourceProvider.get();
    instance.loginScreenNavigator = loginScreenNavigatorProvider.get();
    instance.syncEventBus = syncEventBusProvider.get();
  }

  /**
   * Static factory with the same effect as calling the constructor with these arguments.
   */
  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseFacebookToolbarActivity> baseMembersInjector,
      Provider<SyncServiceLauncher> syncServiceLauncherProvider,
      Provider<ObservableSource> observableSourceProvider,
      Provider<LoginScreenNavigator> loginScreenNavigatorProvider,
      Provider<SyncEventBus> syncEventBusProvider) {
      return new MainActivity_MembersInjector(baseMembersInjector, syncServiceLauncherProvider, observableSourceProvider, loginScreenNavigatorProvider, syncEventBusProvider);
  }
}
