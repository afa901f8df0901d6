package velrato.android.virtuagym.ui.workoutPlayer;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import a.a.a.d_2;
import a.a.a.g;

class VideoPlaybackCallback extends d_2 {

    final ActivityPlayer player;

    VideoPlaybackCallback(ActivityPlayer player, Context context) {
        super(context);
        this.player = player;
    }

    @Override
    public void a(String youtubeId, String videoTitle, SparseArray<g> ytFiles) {
        // Only entry 18 is used. A null map or a missing entry leaves the video unset.
        if (ytFiles != null && ytFiles.get(18) != null) {
            Uri androidYoutubeMobileVideoUri = Uri.parse(ytFiles.get(18).a());
            player.videoView.setVideoURI(androidYoutubeMobileVideoUri);
            player.videoView.start();
        }
    }
}
