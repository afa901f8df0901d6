/*
 * RecyclerView adapter for the workout list. setWorkouts replaces the whole list and redraws it;
 * each new row holder gets the current click listener, and each bind passes the row its workout,
 * the subscription plan and the cached colour filter.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;
import velrato.android.virtuagym.structure.presentation.widget.DesaturatedColorFilter;

import java.util.Collections;
import java.util.List;

/**
 * Workout list adapter. subscriptionPlan and colorFilterProvider must be injected before the first view
 * holder is created.
 */
public class WorkoutOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    SubscriptionPlan subscriptionPlan;

    DesaturatedColorFilter colorFilterProvider;

    /**
     * Starts as an immutable empty list, so getItemCount is 0 until setWorkouts is called.
     */
    private List<WorkoutOverviewItem> workouts = Collections.emptyList();
    /**
     * Handed to each holder when it is created, so setClickListener has to be called before rows
     * are created; later calls do not reach existing holders.
     */
    private WorkoutClickListener clickListener;
    private ColorMatrixColorFilter colorFilter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_list_item, parent, false);

        // Fetched again on each holder creation into a single field, so every bind uses the filter
        // from the most recent creation.
        colorFilter = colorFilterProvider.getColorFilter();

        return new WorkoutListAdapterViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof WorkoutListAdapterViewHolder) {
            ((WorkoutListAdapterViewHolder) holder).bind(workouts.get(position), subscriptionPlan, colorFilter);
        }
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    public void setClickListener(WorkoutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setWorkouts(List<WorkoutOverviewItem> workouts) {
        // The list is stored, not copied; changing it from outside without calling setWorkouts
        // again gives no change notification.
        this.workouts = workouts;
        notifyDataSetChanged();
    }

}
