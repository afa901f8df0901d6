/*
 * Builds an IabPaymentSyncTask on each get() call. It creates a new instance with the no-argument
 * constructor, and the members injector fills all its fields before the task is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.task.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class IabPaymentSyncTaskProvider implements Factory<IabPaymentSyncTask> {
  private final MembersInjector<IabPaymentSyncTask> membersInjector;

  public IabPaymentSyncTaskProvider(MembersInjector<IabPaymentSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IabPaymentSyncTask get() {
    IabPaymentSyncTask instance = new IabPaymentSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IabPaymentSyncTask> create(
      MembersInjector<IabPaymentSyncTask> membersInjector) {
    return new IabPaymentSyncTaskProvider(membersInjector);
  }
}
