/*
 * Sets the query, the video downloader and the Android Context of an
 * ActivityDefinitionVideoSyncTask from three providers, in that order. The task's factory runs an
 * injector right after construction; before that, the fields are null and call() would throw
 * NullPointerException on the query.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.video.store.VideoDownloader;

/**
 * A {@link MembersInjector} implementation for {@link ActivityDefinitionVideoSyncTask}.
 *
 */
public final class ActivityDefinitionVideoSyncTaskMembersInjector
        implements MembersInjector<ActivityDefinitionVideoSyncTask> {
    private final Provider<ActivityDefinitionQuery> repositoryProvider;
    private final Provider<VideoDownloader> downloaderProvider;
    /**
     * Provides the context field; the download path in VideoDownloadMapper reads only the
     * downloader.
     */
    private final Provider<Context> contextProvider;

    public ActivityDefinitionVideoSyncTaskMembersInjector(
            Provider<ActivityDefinitionQuery> repositoryProvider,
            Provider<VideoDownloader> downloaderProvider, Provider<Context> contextProvider) {
        // These checks run only when assertions are enabled; a null provider otherwise fails in
        // injectMembers.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert downloaderProvider != null;
        this.downloaderProvider = downloaderProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(ActivityDefinitionVideoSyncTask instance) {
        // A null target is refused with a clear message before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each field gets a fresh get() on every injection; sharing depends on the providers.
        instance.activityDefinitionRepository = repositoryProvider.get();
        instance.videoDownloader = downloaderProvider.get();
        instance.context = contextProvider.get();
    }

    public static MembersInjector<ActivityDefinitionVideoSyncTask> create(
            Provider<ActivityDefinitionQuery> repositoryProvider,
            Provider<VideoDownloader> downloaderProvider, Provider<Context> contextProvider) {
        // Forwards the three providers in the same order as the constructor.
        return new ActivityDefinitionVideoSyncTaskMembersInjector(
                repositoryProvider, downloaderProvider, contextProvider);
    }
}
