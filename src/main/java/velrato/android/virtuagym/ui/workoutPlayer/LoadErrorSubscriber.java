/*
 * Error action of the video load chain: it undoes LoadVideoClickListener's loading state by hiding
 * the spinner and showing the video and still views, then shows a network error toast.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;
import android.widget.Toast;

import velrato.android.virtuagym.pro.shreddedlife.R;
import rx.functions.Action1;

class LoadErrorSubscriber implements Action1<Throwable> {

    final LoadVideoClickListener ref;

    LoadErrorSubscriber(LoadVideoClickListener ref) {
        this.ref = ref;
    }

    @Override
    public void call(Throwable throwable) {

        // Does nothing when the player is not added or has no root view, since the error can
        // arrive after the screen is gone.
        if (ref.owner.player.isAdded() && ref.owner.player.rootView != null) {

            ref.owner.player.loader.setVisibility(View.GONE);
            ref.owner.player.videoView.setVisibility(View.VISIBLE);
            ref.owner.player.stillView.setVisibility(View.VISIBLE);

            Toast.makeText(ref.owner.player.getContext(), R.string.signuplogin_error_network_message, Toast.LENGTH_LONG).show();
        }
    }
}
