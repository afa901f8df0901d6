/*
 * Glide listener for an activity's still image that, on failure or success, prepares the video
 * area and decides what tapping it does. Both callbacks branch the same way: a local video file, a
 * YouTube video, or neither. For a local file updateFrameClick picks the tap handler from the
 * started state and the file's presence. onException returns true so Glide treats the failure as
 * handled, while onResourceReady returns false so Glide still shows the image.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.net.Uri;
import android.view.View;

import java.io.File;

import velrato.android.virtuagym.db.ActivityInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class VideoLoadListener implements RequestListener<String, GlideDrawable> {

    final ActivityPlayer player;
    final ActivityInfo activity;

    /**
     * @param player   The player instance
     * @param activity The Activity we're going to show
     */
    VideoLoadListener(ActivityPlayer player, ActivityInfo activity) {
        this.player = player;
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Looked up on every callback, so rootView must already exist when Glide reports back.
        View noContent = player.rootView.findViewById(R.id.activity_nocontent);

        if (activity.hasVideo()) {

            // The video counts as available only if a file named by videoUrl exists under the
            // app's private files directory.
            File file = new File(player.getContext().getFilesDir(), activity.videoUrl);
            boolean hasFile = file.exists();

            // With the file present the still bitmap is cleared and the play button shown over a
            // visible video view.
            if (hasFile) {

                player.videoUri = Uri.fromFile(file);

                player.playPauseButton.setImageResource(R.drawable.btn_workoutplayer_play);
                player.playPauseButton.setVisibility(View.VISIBLE);

                player.videoView.setVisibility(View.VISIBLE);
                player.stillView.setImageBitmap(null);
                noContent.setVisibility(View.GONE);
            } else {
                // Without the file the no-content view is hidden for a pro activity when the user
                // is not pro, and shown otherwise.
                noContent.setVisibility(activity.pro && !player.isPro ? View.GONE : View.VISIBLE);
                player.stillView.setImageResource(R.drawable.img_activity_still_default);
                player.playPauseButton.setVisibility(View.GONE);
            }

            updateFrameClick(hasFile);

        } else if (activity.hasYoutube()) {

            player.videoFrameView.setOnClickListener(new PauseClickListener(this));

            noContent.setVisibility(View.GONE);
            player.setupYoutube(activity);
        } else {
            player.playPauseButton.setVisibility(View.GONE);
            noContent.setVisibility(View.GONE);
        }

        return true;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

        View noContent = player.rootView.findViewById(R.id.activity_nocontent);

        if (activity.hasVideo()) {

            File file = new File(player.getContext().getFilesDir(), activity.videoUrl);
            boolean hasFile = file.exists();

            if (hasFile) {
                player.videoUri = Uri.fromFile(file);
                noContent.setVisibility(View.GONE);
            } else {
                // On success a missing file shows the no-content view only once the workout has
                // started.
                noContent.setVisibility(player.isStarted() ? View.VISIBLE : View.GONE);
            }

            player.setupYoutube(activity);
            updateFrameClick(hasFile);

        } else if (activity.hasYoutube()) {

            player.videoFrameView.setOnClickListener(new PlayClickListener(this));
            noContent.setVisibility(View.GONE);
            player.setupYoutube(activity);

        } else {
            player.playPauseButton.setVisibility(View.GONE);
            noContent.setVisibility(View.GONE);
        }

        return false;
    }

    /**
     * Set the on click handler for the video frame, based on the workout state and the availability of the video
     */
    void updateFrameClick(boolean hasFile) {

        // The started state is checked first: before start any tap restarts the player even if the
        // file exists; after start an existing file toggles the video and a missing one starts a
        // download.
        if (!player.isStarted()) {

            player.videoFrameView.setOnClickListener(new RestartClickListener(this));

        } else if (hasFile) {

            player.videoFrameView.setOnClickListener(new ResumeClickListener(this));

        } else {

            player.videoFrameView.setOnClickListener(new LoadVideoClickListener(this));
        }
    }
}
