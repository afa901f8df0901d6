/*
 * Sets activityApi and activityRepository on an ActivityForceInsertOnSubscribe from two providers,
 * calling each provider's get() once per injectMembers call. ActivityForceInsertProvider runs it
 * on every new instance, so both fields are filled before the object is subscribed.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;

public final class ActivityForceInsertMembersInjector implements MembersInjector<ActivityForceInsertOnSubscribe> {
  private final Provider<ActivityRepository> activityApi;

  private final Provider<ActivityInstanceRepository> activityRepository;

  public ActivityForceInsertMembersInjector(Provider<ActivityRepository> activityApiProvider,
      Provider<ActivityInstanceRepository> activityRepositoryProvider) {
    // The asserts only apply with assertions enabled. Otherwise a null provider is stored and
    // surfaces as a NullPointerException inside injectMembers.
    assert activityApiProvider != null;
    this.activityApi = activityApiProvider;
    assert activityRepositoryProvider != null;
    this.activityRepository = activityRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivityForceInsertOnSubscribe instance) {
    // Fails explicitly on a null target, regardless of assertion settings, before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityApi = activityApi.get();
    instance.activityRepository = activityRepository.get();
  }

  /**
   * The static entry point that wraps both providers. It adds no checks beyond the constructor's
   * asserts.
   */
  public static MembersInjector<ActivityForceInsertOnSubscribe> create(Provider<ActivityRepository> activityApiProvider,
      Provider<ActivityInstanceRepository> activityRepositoryProvider) {
    return new ActivityForceInsertMembersInjector(activityApiProvider, activityRepositoryProvider);
  }
}
