package velrato.android.virtuagym.ui.workoutPlayer;

import dagger.MembersInjector;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.video.store.VideoDownloader;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then the three fields. Provider names do not match the
 * field names; the assignments below are what count.
 */
public final class ActivityPlayer_MembersInjector implements MembersInjector<ActivityPlayer> {
    private final MembersInjector<BaseFragment> commonProvider;
    private final Provider<TooltipManager> presenterProvider;
    private final Provider<VideoDownloader> domainProvider;
    private final Provider<ActivityDefinitionQuery> dataProvider;

    public ActivityPlayer_MembersInjector(MembersInjector<BaseFragment> commonProvider, Provider<TooltipManager> presenterProvider, Provider<VideoDownloader> domainProvider, Provider<ActivityDefinitionQuery> dataProvider) {
        // The asserts check anything only when the JVM runs with assertions enabled.
        assert commonProvider != null;
        this.commonProvider = commonProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public void injectMembers(ActivityPlayer instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members must be injected before the subclass fields.
        this.commonProvider.injectMembers(instance);
        // presenterProvider fills tooltipManager, domainProvider fills videoDownloader and
        // dataProvider fills activityDefinitionQuery.
        instance.tooltipManager = this.presenterProvider.get();
        instance.videoDownloader = this.domainProvider.get();
        instance.activityDefinitionQuery = this.dataProvider.get();
    }

    public static MembersInjector<ActivityPlayer> create(MembersInjector<BaseFragment> commonProvider, Provider<TooltipManager> presenterProvider, Provider<VideoDownloader> domainProvider, Provider<ActivityDefinitionQuery> dataProvider) {
        return new ActivityPlayer_MembersInjector(commonProvider, presenterProvider, domainProvider, dataProvider);
    }
}
