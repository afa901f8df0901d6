package velrato.android.virtuagym.ui.workoutPlayer;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

/**
 * Downloads the video of the first definition found. An empty list makes get(0) throw.
 */
class LoadActivityFunction implements rx.b.h<List<ActivityDefinition>, rx.o<Boolean>> {

    final LoadVideoClickListener ref;

    LoadActivityFunction(LoadVideoClickListener ref) {
        this.ref = ref;
    }

    @Override
    public rx.o<Boolean> a(List<ActivityDefinition> activityDefinitions) {
        return ref.owner.player.videoDownloader.download(activityDefinitions.get(0));
    }
}
