/*
 * Fills the workout header row from a WorkoutInfoItem. Difficulty picks a label and icon, and
 * empty equipment or description falls back to a default string or a hidden container. Duration
 * becomes rounded hours and minutes with a per-week note, and a non-zero colour tints the
 * background. ButterKnife injects the views in the constructor, which must happen before bind
 * because every setter writes to them.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;

class WorkoutDetailHeaderItemViewHolder extends BaseViewHolder {
    @InjectView(R.id.workout_background) View backgroundView;
    @InjectView(R.id.workout_level_icon) ImageView levelIconView;
    @InjectView(R.id.workout_level) TextView levelView;
    @InjectView(R.id.workout_equipment) TextView equipmentView;
    @InjectView(R.id.workout_duration) TextView durationView;
    @InjectView(R.id.workout_description_container) View descriptionViewContainer;
    @InjectView(R.id.workout_description) TextView descriptionView;

    public WorkoutDetailHeaderItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    /**
     * Every view is rewritten on each bind except the background, which changes only for a
     * non-zero colour. A reused holder therefore keeps its last colour when the item has none.
     */
    public void bind(WorkoutInfoItem item) {
        setLevel(item.difficulty);
        setEquipment(item.equipment);
        setDuration(item.duration, item.perWeek);
        setDescription(item.description);
        setBackgroundColor(item.getBackgroundColor());
    }

    private void setLevel(Integer level) {
        int textId;
        int imageId;
        // Unboxes level, so a null difficulty throws NullPointerException. Values outside 1 to 4,
        // such as 0, show the novice label, and expert reuses the advanced icon.
        switch (level) {
            case 1:
                textId = R.string.level_beginner;
                imageId = R.drawable.ic_skill_icon_1;
                break;
            case 2:
                textId = R.string.level_intermediate;
                imageId = R.drawable.ic_skill_icon_2;
                break;
            case 3:
                textId = R.string.level_advanced;
                imageId = R.drawable.ic_skill_icon_3;
                break;
            case 4:
                textId = R.string.level_expert;
                imageId = R.drawable.ic_skill_icon_3;
                break;
            default:
                textId = R.string.level_novice;
                imageId = R.drawable.ic_skill_icon_1;
                break;
        }
        levelView.setText(textId);
        levelIconView.setImageResource(imageId);
    }

    private void setEquipment(String equipment) {
        // Null or empty equipment shows the no-equipment string.
        if (!TextUtils.isEmpty(equipment)) {
            equipmentView.setText(equipment);
        } else
            equipmentView.setText(R.string.workouts_no_equipment);
    }

    private void setDuration(Integer duration, Integer perWeek) {
        // Both duration and perWeek are needed; if either is null, the duration line is hidden.
        if (duration != null && perWeek != null) {
            String durationString;
            durationString = formatDuration(duration, perWeek);

            durationView.setText(durationString);
            durationView.setVisibility(View.VISIBLE);
        } else {
            durationView.setVisibility(View.GONE);
        }
    }

    /**
     * duration is in seconds. For example, 5430 s gives 1 hour and ceil(1830 / 60) = 31 minutes,
     * which rounds up to 35. Minutes up to 15 are left unrounded. A remainder just under an hour
     * carries into the hours. A zero duration with perWeek at most 1
     * returns an empty string.
     */
    private String formatDuration(long duration, int perWeek) {
        int hours = (int) (duration / 3600);
        // Divides by 60.0f so any partial minute rounds up; for example, 61 s gives 0 hours and 2
        // minutes.
        int mins = (int) (Math.ceil((duration - 3600 * hours) / 60.0f));
        // Round up to the next multiple of five minutes
        if (mins > 15) {
            // 17 becomes 17 - 2 + 5 = 20, while 20 stays 20.
            mins = mins - mins % 5 + (mins % 5 == 0 ? 0 : 5);
            if (mins >= 60) {
                hours += 1;
                mins -= 60;
            }
        }

        // Hours and minutes are joined by a space only when both are present. 3600 s gives only
        // the hour string, and 900 s gives only 15 minutes, unrounded.
        String text = "";
        if (hours > 0) {
            text = itemView.getResources().getQuantityString(R.plurals.duration_hours_short, hours, hours);
        }
        if (mins > 0) {
            if (text.length() > 0) {
                text += " ";
            }
            text += itemView.getResources().getQuantityString(R.plurals.duration_minutes_short, mins, mins);
        }
        // For perWeek 3, a space, the distributed-over text and the per-week string for 3 are
        // appended. With zero duration, the text therefore starts with a space.
        if (perWeek > 1) {
            text += String.format(" %s %s", itemView.getResources().getString(R.string.workout_duration_distributed_over), itemView.getResources().getString(R.string.workouts_per_week, perWeek));
        }
        return text;
    }

    private void setDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
            descriptionViewContainer.setVisibility(View.VISIBLE);
        } else {
            descriptionViewContainer.setVisibility(View.GONE);
        }
    }

    private void setBackgroundColor(int color) {
        // Colour 0 means none, and the current background is left in place.
        if (color != 0) {
            backgroundView.setBackgroundColor(color);
        }
    }
}
