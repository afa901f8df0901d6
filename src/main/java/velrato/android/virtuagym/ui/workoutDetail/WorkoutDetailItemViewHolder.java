/*
 * Binds one activity row of the workout list. It loads a remote thumbnail with a placeholder
 * chosen by type, shows the title, builds a subtitle from reps, steps or duration, toggles the pro
 * badge, and attaches a click handler carrying the activity's ids. One StringBuilder per holder is
 * reused for every subtitle.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import velrato.android.common.Api;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.shreddedlife.R;

class WorkoutDetailItemViewHolder extends BaseViewHolder {
    @InjectView(R.id.thumbnail) ImageView thumbnailView;
    @InjectView(R.id.pro) View proView;
    @InjectView(R.id.title) TextView titleView;
    @InjectView(R.id.subtitle) TextView subtitleView;
    private StringBuilder subtitleBuilder;

    public WorkoutDetailItemViewHolder(View itemView) {
        super(itemView);
        // Owned by this holder and emptied at the start of each setSubtitle, so it never carries
        // text over between rows.
        subtitleBuilder = new StringBuilder();

        ButterKnife.inject(this, itemView);
    }

    public void bind(WorkoutActivityItem item) {
        loadThumbnail(item);
        setTitle(item);
        setSubtitle(item);
        setProVisibility(item);
        setClickListener(item);
    }

    private void setClickListener(WorkoutActivityItem item) {
        // A new handler is made on every bind, so a reused row reports the ids of its current
        // item.
        final ItemClickAction listener = new ItemClickAction(this, item.activityDefinitionId, item.activityId);
        itemView.setOnClickListener(new ItemClickListener(this, listener));
    }

    private void setProVisibility(WorkoutActivityItem item) {
        proView.setVisibility(item.isPro() ? View.VISIBLE : View.GONE);
    }

    private void loadThumbnail(WorkoutActivityItem item) {
        String img = item.thumbnail;
        // Type 0 uses the cardio placeholder; every other type uses the strength one.
        int defaultThumbnail = item.type == 0 ? R.drawable.img_activity_default_thumb_cardio : R.drawable.img_activity_default_thumb_strength;
        String imageUrl = Api.settings.getBaseUrl() + "/thumb//activity/thumb/hd/" + img;

        // error shows the placeholder when the download fails. SOURCE keeps only the original
        // download in the disk cache, not resized copies.
        Glide.with(itemView.getContext())
                .load(imageUrl)
                .centerCrop()
                .fallback(defaultThumbnail)
                .error(defaultThumbnail)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(thumbnailView);
    }

    private void setTitle(WorkoutActivityItem item) {
        titleView.setText(item.title);
    }

    private void setSubtitle(WorkoutActivityItem item) {
        subtitleBuilder.setLength(0); // Quickly empties the string builder

        int[] reps = item.getReps();
        Resources resources = itemView.getResources();
        // Reps take priority, and each rep count becomes its own entry. For example, reps {10, 8}
        // give the reps string for 10, then the one for 8, each followed by a space.
        if (reps != null && reps.length > 0) {
            for (int rep : reps) {
                subtitleBuilder
                        .append(resources.getString(R.string.reps, rep))
                        .append(' ');
            }
        } else {
            long steps = item.steps;
            // Without reps, a positive step count is shown; otherwise the formatted duration is
            // shown, even when it is 0.
            if (steps > 0) {
                subtitleBuilder
                        .append(resources.getString(R.string.steps, steps))
                        .append(' ');
            } else
                subtitleBuilder
                        .append(DurationFormatter.formatDuration(resources, item.duration))
                        .append(' ');
        }
        // The text keeps the trailing space from the last append.
        subtitleView.setText(subtitleBuilder.toString());
    }
}
