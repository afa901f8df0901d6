/*
 * Creates a fresh bodymetric sync task on every get call by running the no-argument constructor
 * and then the members injector, so the task's injected fields are set before it is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodymetricSyncTaskFactory implements Factory<BodymetricSyncTask> {
  private final MembersInjector<BodymetricSyncTask> membersInjector;

  public BodymetricSyncTaskFactory(MembersInjector<BodymetricSyncTask> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodymetricSyncTask get() {
    BodymetricSyncTask instance = new BodymetricSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodymetricSyncTask> create(MembersInjector<BodymetricSyncTask> membersInjector) {
    return new BodymetricSyncTaskFactory(membersInjector);
  }
}
