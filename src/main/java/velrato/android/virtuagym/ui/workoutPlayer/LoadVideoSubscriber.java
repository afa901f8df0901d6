/*
 * Success action of the video load chain: it sets up the player's video from the database row,
 * found by the preview definition id in preview mode or else by the first activity id. It then
 * swaps the loader for the video view and plays immediately if the workout has already started.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

import velrato.android.virtuagym.Virtuagym;
import rx.functions.Action1;

class LoadVideoSubscriber implements Action1<Boolean> {

    final LoadVideoClickListener ref;

    LoadVideoSubscriber(LoadVideoClickListener ref) {
        this.ref = ref;
    }

    @Override
    public void call(Boolean aBoolean) {

        if (ref.owner.player.isPreview) {
            ref.owner.player.setupVideo(Virtuagym.database.getActivityInfoFromDefinition(ref.owner.player.previewActivityDefId));
        } else {
            ref.owner.player.setupVideo(Virtuagym.database.getActivityInfoFromRowNum(ref.owner.player.activityIds.get(0)));
        }

        ref.owner.player.loader.setVisibility(View.GONE);
        ref.owner.player.videoView.setVisibility(View.VISIBLE);

        if (ref.owner.player.isStarted()) {
            ref.owner.player.playVideo();
        }
    }
}
