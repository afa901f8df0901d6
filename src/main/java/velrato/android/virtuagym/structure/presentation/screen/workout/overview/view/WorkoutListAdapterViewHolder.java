/*
 * RecyclerView row holder that renders one WorkoutOverviewItem. The constructor binds the views
 * with ButterKnife and keeps the row's Context for resource lookups. bind() then sets the click
 * target, loads the thumbnail with Glide, and fills the title, a formatted duration and the
 * equipment text. Last, it shows or hides the pro icon and applies or clears the given color
 * filter on the thumbnail, depending on the item and the subscription plan.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class WorkoutListAdapterViewHolder extends RecyclerView.ViewHolder
{
    final WorkoutClickListener listener;
    @InjectView(R.id.workoutplan_img) public ImageView mThumb;
    @InjectView(R.id.workoutplan_title) public TextView mTitle;
    @InjectView(R.id.workoutplan_duration) public TextView mDuration;
    @InjectView(R.id.workoutplan_equipment) public TextView mEquipment;
    @InjectView(R.id.workoutplan_pro) public View mProIcon;
    private View rootView;
    private final Context context;

    public WorkoutListAdapterViewHolder(View itemView, WorkoutClickListener listener)
    {
        super(itemView);
        this.rootView = itemView;
        this.listener = listener;
        this.context = itemView.getContext();
        // Fills the @InjectView fields; bind() relies on them being set here in the constructor.
        ButterKnife.inject(this, itemView);
    }

    public void bind(WorkoutOverviewItem workout, SubscriptionPlan plan, ColorMatrixColorFilter noColorFilter)
    {
        bindClick(workout);
        bindThumb(workout);
        bindTitle(workout);
        bindDuration(workout);
        bindEquipment(workout);
        bindProIcon(workout, plan, noColorFilter);
    }

    private void bindClick(WorkoutOverviewItem workout)
    {
        // A new listener is created on every bind and captures the current item, so a recycled
        // holder reports the item it now shows.
        rootView.setOnClickListener(new WorkoutItemClickListener(this, workout));
    }

    private void bindEquipment(WorkoutOverviewItem workout)
    {
        String equipmentText;
        // TextUtils.isEmpty is true for both null and "", so either case shows the no-equipment
        // string.
        if (!TextUtils.isEmpty(workout.getEquipmentName()))
        {
            equipmentText = workout.getEquipmentName();
        }
        else
        {
            equipmentText = context.getResources().getString(R.string.workouts_no_equipment);
        }

        mEquipment.setText(equipmentText);
    }

    private void bindDuration(WorkoutOverviewItem workout)
    {
        String durationText = formatDuration(
            workout.getDuration(),
            workout.getTimesPerWeek()
        );

        mDuration.setText(durationText);
    }

    private void bindTitle(WorkoutOverviewItem workout)
    {
        mTitle.setText(workout.getTitle());
    }

    private void bindProIcon(WorkoutOverviewItem workout, SubscriptionPlan plan, ColorMatrixColorFilter noColorFilter)
    {
        int proIconVisibility;
        // The icon shows only for pro items when the plan is anything other than PRO, and a null
        // plan counts as not PRO.
        if (workout.isPro() && plan != SubscriptionPlan.PRO)
        {
            proIconVisibility = View.VISIBLE;
        }
        else
        {
            proIconVisibility = View.GONE;
            // Holders are recycled, so the filter must be cleared explicitly. Otherwise a
            // thumbnail would keep the filter applied for an earlier pro row.
            noColorFilter = null;
        }

        mProIcon.setVisibility(proIconVisibility);
        mThumb.setColorFilter(noColorFilter);
    }

    private void bindThumb(WorkoutOverviewItem workout)
    {
        // The thumbnail id is appended to a fixed base URL, and the default drawable is used while
        // loading, on error and for a null model.
        String thumbUrl = "https://static.example/thumb/plan/thumb/hd/" + workout.getThumbId();

        Glide.with(itemView.getContext())
            .load(thumbUrl)
            .crossFade()
            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
            .placeholder(R.drawable.img_workoutplan_default_thumb)
            .error(R.drawable.img_workoutplan_default_thumb)
            .fallback(R.drawable.img_workoutplan_default_thumb)
            .into(mThumb);
    }

    /**
     * The second argument is the item's times-per-week count from bindDuration. Example: 5000 s
     * gives 1 hour plus ceil(1400/60)=24 minutes, rounded to 25, so the text shows 1 hour and 25
     * minutes. 0 s gives an empty string.
     */
    private String formatDuration(long seconds, long playPerDay)
    {
        // Calculate hours and the remaining minutes, rounded up
        int hours = (int) (seconds / 3600L);
        // A partial minute counts as a whole one; for example, 61 s becomes ceil(1.02)=2 minutes.
        int minutes = (int) Math.ceil((seconds - hours * 3600) / 60.0F);

        // Round minutes above 15 up to a multiple of 5
        if (minutes > 15)
        {
            // Rounds up to the next multiple of 5: 16 becomes 20, and 20 stays 20. Values of 15 or
            // less are kept as is.
            int minutesRemainder = minutes % 5;
            minutes = minutes - minutesRemainder + (minutesRemainder == 0 ? 0 : 5);
            // Rounding can reach 60; for example, 3590 s gives ceil(59.8)=60, which becomes 1 hour
            // and 0 minutes, so only the hour part is printed.
            if (minutes >= 60)
            {
                hours += 1;
                minutes -= 60;
            }
        }

        String text = "";

        // Add hours part
        if (hours > 0)
        {
            text = context.getResources().getQuantityString(R.plurals.duration_hours_short, hours, hours);
        }

        // Add minutes part
        if (minutes > 0)
        {
            // The separating space is added only when an hours part already exists.
            if (text.length() > 0) {
                text += " ";
            }

            text += context.getResources().getQuantityString(R.plurals.duration_minutes_short, minutes, minutes);
        }

        // Add how the workouts are distributed over the week
        if (playPerDay > 1) {
            // Appends a leading space, the "distributed over" label and the per-week string, which
            // receives the count as its format argument.
            text += String.format(
                " %s %s",
                context.getResources().getString(R.string.workout_duration_distributed_over),
                context.getResources().getString(R.string.workouts_per_week, playPerDay)
            );
        }

        return text;
    }
}
