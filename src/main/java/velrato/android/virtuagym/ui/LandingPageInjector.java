/*
 * Each call asks the provider again, so whether landing pages share one SyncEventBus depends on
 * the provider's scope. syncManager is assigned directly and must stay visible from this package.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;

import javax.inject.Provider;

/**
 * Injects LandingPage: the BaseFragment members first, then its own fields from the providers.
 */
public final class LandingPageInjector implements MembersInjector<LandingPage> {
  /**
   * Fills the fields declared in BaseFragment.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<SyncEventBus> syncManagerProvider;

  public LandingPageInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SyncEventBus> syncManagerProvider) {
    // Checked only when assertions are enabled. Otherwise a null shows up later as a
    // NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public void injectMembers(LandingPage instance) {
    // Fails fast on null, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The subclass field is set only after the base members.
    instance.syncManager = syncManagerProvider.get();
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<LandingPage> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SyncEventBus> syncManagerProvider) {
    return new LandingPageInjector(supertypeInjector, syncManagerProvider);
  }
}
