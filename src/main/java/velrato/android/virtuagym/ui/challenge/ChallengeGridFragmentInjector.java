/*
 * Fills the injected fields of a challenge grid fragment from three providers after first running
 * the base fragment injector. create and the constructor only store the base injector and the
 * providers; injectMembers then calls get on each provider once per injection, so every fragment
 * receives whatever instance its provider returns at that moment.
 */
package velrato.android.virtuagym.ui.challenge;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchController;

public final class ChallengeGridFragmentInjector implements MembersInjector<ChallengeGridFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<SyncServiceLauncher> syncServiceProvider;
  private final Provider<SyncEventBus> syncProvider;
  private final Provider<SearchController> widgetProvider;

  public ChallengeGridFragmentInjector(MembersInjector<BaseFragment> baseInjector, Provider<SyncServiceLauncher> syncServiceProvider, Provider<SyncEventBus> syncProvider, Provider<SearchController> widgetProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later when used.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncServiceProvider != null;
    this.syncServiceProvider = syncServiceProvider;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert widgetProvider != null;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public void injectMembers(ChallengeGridFragment instance) {
    // Rejecting null up front makes the failure surface here rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so inherited fields are set before the fragment's
    // own.
    baseInjector.injectMembers(instance);
    instance.syncService = syncServiceProvider.get();
    instance.syncManager = syncProvider.get();
    // The search controller provider fills the field named presenter.
    instance.presenter = widgetProvider.get();
  }

  public static MembersInjector<ChallengeGridFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<SyncServiceLauncher> syncServiceProvider, Provider<SyncEventBus> syncProvider, Provider<SearchController> widgetProvider) {  
      return new ChallengeGridFragmentInjector(baseInjector, syncServiceProvider, syncProvider, widgetProvider);
  }
}
