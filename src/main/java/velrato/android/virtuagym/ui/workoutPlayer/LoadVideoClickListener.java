/*
 * Starts an on-demand video load when the video frame is tapped: it hides the play button, still
 * and video views, shows the loader, then looks up the activity's definition and downloads its
 * video.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class LoadVideoClickListener implements View.OnClickListener {

    final VideoLoadListener owner;

    LoadVideoClickListener(VideoLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.player.playPauseButton.setVisibility(View.GONE);
        owner.player.stillView.setVisibility(View.INVISIBLE);
        owner.player.videoView.setVisibility(View.INVISIBLE);

        owner.player.loader.setVisibility(View.VISIBLE);

        LoadVideoSubscriber loadSubscriber = new LoadVideoSubscriber(this);
        LoadActivityFunction loadFunction = new LoadActivityFunction(this);
        LoadErrorSubscriber errorSubscriber = new LoadErrorSubscriber(this);

        // subscribeOn moves the query and download onto the IO scheduler; observeOn brings results
        // back to the main thread because both subscribers change views.
        owner.player.activityDefinitionQuery.getDefinition(owner.activity.definitionId).flatMap(loadFunction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loadSubscriber, errorSubscriber);
    }
}
