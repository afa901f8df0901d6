/*
 * Injects an ActivityDefinitionSyncTask in two layers: first the base SyncTask fields through a
 * supertype injector, then its own two downloader fields from their providers. create and the
 * constructor only keep the three collaborators, and all the work happens in injectMembers, once
 * per instance.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import javax.inject.Provider;

public final class ActivityDefinitionSyncTask_MembersInjector implements MembersInjector<ActivityDefinitionSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<ActivityDefinitionDownloader> activityDefinitionDownloaderProvider;
  private final Provider<UserActivityDefinitionDownloader> userActivityDefinitionDownloaderProvider;

  public ActivityDefinitionSyncTask_MembersInjector(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<ActivityDefinitionDownloader> activityDefinitionDownloaderProvider,
      Provider<UserActivityDefinitionDownloader> userActivityDefinitionDownloaderProvider) {  
    // These asserts are evaluated only when Java assertions are enabled, so a null argument
    // otherwise passes construction.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert activityDefinitionDownloaderProvider != null;
    this.activityDefinitionDownloaderProvider = activityDefinitionDownloaderProvider;
    assert userActivityDefinitionDownloaderProvider != null;
    this.userActivityDefinitionDownloaderProvider = userActivityDefinitionDownloaderProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base SyncTask fields are set first, and the supertype injector receives this same
    // instance.
    supertypeInjector.injectMembers(instance);
    // ActivityDefinitionSyncOnSubscribe reads these two fields when subscribed, so a task used
    // before injection would pass null downloaders to Observable.create.
    instance.activityDefinitionDownloader = activityDefinitionDownloaderProvider.get();
    instance.userActivityDefinitionDownloader = userActivityDefinitionDownloaderProvider.get();
  }

  public static MembersInjector<ActivityDefinitionSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<ActivityDefinitionDownloader> activityDefinitionDownloaderProvider, Provider<UserActivityDefinitionDownloader> userActivityDefinitionDownloaderProvider) {  
      return new ActivityDefinitionSyncTask_MembersInjector(supertypeInjector, activityDefinitionDownloaderProvider, userActivityDefinitionDownloaderProvider);
  }
}
