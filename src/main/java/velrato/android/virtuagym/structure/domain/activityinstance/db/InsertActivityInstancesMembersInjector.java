/*
 * Injects an InsertActivityInstances object. It fills the inherited TransactionIntQuery fields
 * through the superclass injector, then sets dataHelper from the ActivityInstanceTable provider.
 */
package velrato.android.virtuagym.structure.domain.activityinstance.db;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;

public  final class InsertActivityInstancesMembersInjector implements MembersInjector<InsertActivityInstances> {
  private final MembersInjector<TransactionIntQuery> superMembersInjector;
  private final Provider<ActivityInstanceTable> activityInstanceTableProvider;

  public InsertActivityInstancesMembersInjector(MembersInjector<TransactionIntQuery> superMembersInjector, Provider<ActivityInstanceTable> activityInstanceTableProvider) {
    // These are assert statements, which the JVM skips unless assertions are enabled, so a null
    // argument may only surface later when injectMembers runs.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert activityInstanceTableProvider != null;
    this.activityInstanceTableProvider = activityInstanceTableProvider;
  }

  @Override
  public void injectMembers(InsertActivityInstances instance) {
    // A null instance fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, following the inheritance order.
    superMembersInjector.injectMembers(instance);
    instance.dataHelper = activityInstanceTableProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<InsertActivityInstances> create(MembersInjector<TransactionIntQuery> superMembersInjector, Provider<ActivityInstanceTable> activityInstanceTableProvider) {
    return new InsertActivityInstancesMembersInjector(superMembersInjector, activityInstanceTableProvider);
  }
}
