/*
 * Fills the injected fields of an ActivityInstanceReader. It first fills the fields inherited from
 * DbModel through the superclass injector, then sets dataHelper from the ActivityInstanceTable
 * provider. ActivityInstanceReaderProvider calls it right after it constructs a reader.
 */
package velrato.android.virtuagym.structure.domain.activityinstance;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DbModel;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;

public  final class ActivityInstanceReaderMembersInjector implements MembersInjector<ActivityInstanceReader> {
  private final MembersInjector<DbModel> superMembersInjector;
  private final Provider<ActivityInstanceTable> activityInstanceTableProvider;

  public ActivityInstanceReaderMembersInjector(MembersInjector<DbModel> superMembersInjector, Provider<ActivityInstanceTable> activityInstanceTableProvider) {
    // These null checks are plain assert statements, so they run only when assertions are enabled
    // in the JVM.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert activityInstanceTableProvider != null;
    this.activityInstanceTableProvider = activityInstanceTableProvider;
  }

  @Override
  public void injectMembers(ActivityInstanceReader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, and a reader is complete only
    // after both steps.
    superMembersInjector.injectMembers(instance);
    instance.dataHelper = activityInstanceTableProvider.get();
  }

  public static MembersInjector<ActivityInstanceReader> create(MembersInjector<DbModel> superMembersInjector, Provider<ActivityInstanceTable> activityInstanceTableProvider) {
    return new ActivityInstanceReaderMembersInjector(superMembersInjector, activityInstanceTableProvider);
  }
}
