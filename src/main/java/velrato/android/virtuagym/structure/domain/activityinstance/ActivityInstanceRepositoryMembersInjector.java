/*
 * Fills the injected fields of an ActivityInstanceRepository. It runs the SelectionHelper injector
 * for the inherited fields and then sets activityInstanceTable from its provider. The static
 * create method only wraps the constructor.
 */
package velrato.android.virtuagym.structure.domain.activityinstance;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;

public  final class ActivityInstanceRepositoryMembersInjector implements MembersInjector<ActivityInstanceRepository> {
  private final MembersInjector<SelectionHelper> superMembersInjector;
  private final Provider<ActivityInstanceTable> activityInstanceTableProvider;

  public ActivityInstanceRepositoryMembersInjector(MembersInjector<SelectionHelper> superMembersInjector, Provider<ActivityInstanceTable> activityInstanceTableProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert activityInstanceTableProvider != null;
    this.activityInstanceTableProvider = activityInstanceTableProvider;
  }

  @Override
  public void injectMembers(ActivityInstanceRepository instance) {
    // A null target is rejected with an explicit NullPointerException, while the constructor's
    // null checks are asserts that fire only with assertions enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // Without this field, update would fail when it asks the table helper for content values.
    instance.activityInstanceTable = activityInstanceTableProvider.get();
  }

  public static MembersInjector<ActivityInstanceRepository> create(MembersInjector<SelectionHelper> superMembersInjector, Provider<ActivityInstanceTable> activityInstanceTableProvider) {
    return new ActivityInstanceRepositoryMembersInjector(superMembersInjector, activityInstanceTableProvider);
  }
}
