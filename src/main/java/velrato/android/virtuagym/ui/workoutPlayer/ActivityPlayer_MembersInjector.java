/*
 * Dagger members injector for ActivityPlayer. It keeps one injector for the BaseFragment supertype
 * and one provider per field, and injectMembers must run on an instance before those fields are
 * read. The static create method only calls the constructor.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import dagger.MembersInjector;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.video.store.VideoDownloader;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then the three fields.
 */
public final class ActivityPlayer_MembersInjector implements MembersInjector<ActivityPlayer> {
    /**
     * Handles the fields declared by BaseFragment, so this class sets only the three
     * ActivityPlayer fields.
     */
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<TooltipManager> tooltipManagerProvider;
    private final Provider<VideoDownloader> videoDownloaderProvider;
    private final Provider<ActivityDefinitionQuery> activityDefinitionQueryProvider;

    /**
     * Each assert fires only when assertions are enabled. With them disabled, a null argument is
     * stored and fails later, when injectMembers first uses it.
     */
    public ActivityPlayer_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<TooltipManager> tooltipManagerProvider, Provider<VideoDownloader> videoDownloaderProvider, Provider<ActivityDefinitionQuery> activityDefinitionQueryProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert tooltipManagerProvider != null;
        this.tooltipManagerProvider = tooltipManagerProvider;
        assert videoDownloaderProvider != null;
        this.videoDownloaderProvider = videoDownloaderProvider;
        assert activityDefinitionQueryProvider != null;
        this.activityDefinitionQueryProvider = activityDefinitionQueryProvider;
    }

    /**
     * Rejects a null instance up front. Every call asks each provider again, so whether a fresh or
     * a shared object is assigned depends on how that provider is scoped.
     */
    @Override
    public void injectMembers(ActivityPlayer instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        instance.tooltipManager = this.tooltipManagerProvider.get();
        instance.videoDownloader = this.videoDownloaderProvider.get();
        instance.activityDefinitionQuery = this.activityDefinitionQueryProvider.get();
    }

    public static MembersInjector<ActivityPlayer> create(MembersInjector<BaseFragment> supertypeInjector, Provider<TooltipManager> tooltipManagerProvider, Provider<VideoDownloader> videoDownloaderProvider, Provider<ActivityDefinitionQuery> activityDefinitionQueryProvider) {
        return new ActivityPlayer_MembersInjector(supertypeInjector, tooltipManagerProvider, videoDownloaderProvider, activityDefinitionQueryProvider);
    }
}
