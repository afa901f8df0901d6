/*
 * Holds, in public mutable fields, a provider and a members injector for each of the two activity
 * definition downloaders. It has no behavior, and every field stays null until it is assigned from
 * outside.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDefinitionSyncDependencies {

    public Provider<ActivityDefinitionDownloader> activityDefinitionDownloaderProvider;
    public MembersInjector<ActivityDefinitionDownloader> activityDefinitionDownloaderInjector;

    public Provider<UserActivityDefinitionDownloader> userActivityDefinitionDownloaderProvider;
    public MembersInjector<UserActivityDefinitionDownloader> userActivityDefinitionDownloaderInjector;

}
