/*
 * Receives the stream list extracted for a YouTube video. If an entry keyed 18 exists, it sets
 * that entry's URL on the player's video view and starts playback.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import at.huber.youtubeExtractor.YouTubeUriExtractor;
import at.huber.youtubeExtractor.YtFile;

class VideoPlaybackCallback extends YouTubeUriExtractor {

    final ActivityPlayer player;

    VideoPlaybackCallback(ActivityPlayer player, Context context) {
        super(context);
        this.player = player;
    }

    @Override
    public void onUrisAvailable(String youtubeId, String videoTitle, SparseArray<YtFile> ytFiles) {
        // A null list, or no entry under that key, returns without touching the video view, so
        // nothing plays.
        if (ytFiles != null && ytFiles.get(18) != null) {
            Uri androidYoutubeMobileVideoUri = Uri.parse(ytFiles.get(18).getUrl());
            player.videoView.setVideoURI(androidYoutubeMobileVideoUri);
            player.videoView.start();
        }
    }
}
