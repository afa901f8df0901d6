/*
 * Fills the injectable fields of a BecomeProPeriodFragment. The BaseFragment injector runs first
 * for the inherited fields, then syncService and proStore are taken from their providers.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataWriter;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

public final class BecomeProPeriodFragmentInjector implements MembersInjector<BecomeProPeriodFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<SyncServiceLauncher> syncProvider;
  private final Provider<PaymentDataWriter> paymentProvider;

  public BecomeProPeriodFragmentInjector(MembersInjector<BaseFragment> baseInjector, Provider<SyncServiceLauncher> syncProvider, Provider<PaymentDataWriter> paymentProvider) {
    // Java assertions run only when enabled, so these checks take effect only in that mode.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert paymentProvider != null;
    this.paymentProvider = paymentProvider;
  }

  @Override public void injectMembers(BecomeProPeriodFragment instance) {
    // A null instance fails at once with NullPointerException, before any injector or provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs before the subclass fields, so inherited members are in place before
    // syncService and proStore are set.
    baseInjector.injectMembers(instance);
    // Each injection calls get() on the provider, so whether the fragment receives a shared or a
    // fresh object depends on that provider's binding.
    instance.syncService = syncProvider.get();
    instance.proStore = paymentProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, with the same assertions.
   */
  public static MembersInjector<BecomeProPeriodFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<SyncServiceLauncher> syncProvider, Provider<PaymentDataWriter> paymentProvider) {
    return new BecomeProPeriodFragmentInjector(baseInjector, syncProvider, paymentProvider);
  }
}
