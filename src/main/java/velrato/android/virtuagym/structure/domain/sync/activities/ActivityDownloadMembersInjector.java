/*
 * Fills the three @Inject fields of an ActivityDownloadOnSubscribe from providers. The providers
 * are stored unresolved, and each one's get() is called once on every injectMembers call. So the
 * providers' own scoping decides whether separate download objects share repository instances.
 * ActivityDownloadFactory calls injectMembers on each new instance right after constructing it,
 * which is how the download chain gets its repositories before it is subscribed.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;

public final class ActivityDownloadMembersInjector implements MembersInjector<ActivityDownloadOnSubscribe> {
  private final Provider<ActivityRepository> activityApi;

  private final Provider<ActivityInstanceRepository> activityRepository;

  /**
   * Each field is named after the target field it feeds. This one supplies an
   * ActivityInstanceReader for the target's activityDeleteRepository field.
   */
  private final Provider<ActivityInstanceReader> activityDeleteRepository;

  public ActivityDownloadMembersInjector(Provider<ActivityRepository> activityApiProvider,
      Provider<ActivityInstanceRepository> activityRepositoryProvider, Provider<ActivityInstanceReader> activityDeleteRepositoryProvider) {
    // The asserts only take effect with assertions enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException at its get() call in injectMembers.
    assert activityApiProvider != null;
    this.activityApi = activityApiProvider;
    assert activityRepositoryProvider != null;
    this.activityRepository = activityRepositoryProvider;
    assert activityDeleteRepositoryProvider != null;
    this.activityDeleteRepository = activityDeleteRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivityDownloadOnSubscribe instance) {
    // This check runs whether or not assertions are enabled, so a null target always fails here
    // before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so a provider that creates new objects gives each
    // injected instance its own copies.
    instance.activityApi = activityApi.get();
    instance.activityRepository = activityRepository.get();
    instance.activityDeleteRepository = activityDeleteRepository.get();
  }

  public static MembersInjector<ActivityDownloadOnSubscribe> create(Provider<ActivityRepository> activityApiProvider,
      Provider<ActivityInstanceRepository> activityRepositoryProvider, Provider<ActivityInstanceReader> activityDeleteRepositoryProvider) {
    return new ActivityDownloadMembersInjector(activityApiProvider, activityRepositoryProvider, activityDeleteRepositoryProvider);
  }
}
