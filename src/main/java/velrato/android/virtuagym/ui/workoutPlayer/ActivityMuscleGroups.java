/*
 * Shows the muscle groups of the activity definition whose id is in the fragment's arguments, one
 * text row per group. The id is read by a loader that is restarted with those arguments, and the
 * loader's rows arrive through addMuscleGroup. The fragment is registered on the shared bus from
 * onCreate to onDestroy. When a played activity finishes, it swaps the id in its arguments and, if
 * its view exists, clears and reloads the list. The list reference is null outside the view's
 * lifetime, and both code paths that add or clear rows check it first.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Muscle groups tab of the workout player: lists the primary and secondary muscle groups of an
 * activity definition. Follows the player to the next activity.
 */
public class ActivityMuscleGroups extends Fragment {

    private ViewGroup muscleGroupsList;

    /**
     * The id is kept in the arguments bundle under the same key that onActivityFinishedPlaying
     * overwrites, so each load reads the current id.
     */
    public static ActivityMuscleGroups newInstance(int activityDefinitionId) {
        Bundle args = new Bundle();
        args.putInt("extra_activity_definition_id", activityDefinitionId);

        ActivityMuscleGroups fragment = new ActivityMuscleGroups();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts beyond the view's lifetime, so events can arrive while there is no
        // view; the handler then only updates the arguments.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_musclegroups, container, false);
        muscleGroupsList = (ViewGroup) view.findViewById(R.id.musclegroups_list);
        // Loader 0 is restarted each time a view is created, so a new view always gets a fresh
        // query with the current arguments rather than a result meant for an earlier list.
        getLoaderManager().restartLoader(0, getArguments(), new MuscleGroupsLoaderCallbacks(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null reference marks the view as gone, so late loader results and bus events leave the
        // destroyed layout alone.
        muscleGroupsList = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onActivityFinishedPlaying(IntegerPair event) {
        // The event's first value becomes the next activity definition id. It is stored even
        // without a view, so the next onCreateView loads the new activity.
        getArguments().putInt("extra_activity_definition_id", event.getFirst());
        if (muscleGroupsList != null) {
            // The old rows are cleared before the reload; otherwise the new activity's groups
            // would be appended below the previous ones.
            muscleGroupsList.removeAllViews();
            getLoaderManager().restartLoader(0, getArguments(), new MuscleGroupsLoaderCallbacks(this));
        }
    }

    /**
     * Adds a muscle group to the list; primary groups are shown bold in the muscle color.
     */
    void addMuscleGroup(String key, boolean primary) {
        if (muscleGroupsList == null) {
            return;
        }
        TextView view = new TextView(getActivity());
        // Underscores become spaces, e.g. "lower_back" shows as "lower back".
        view.setText(key.replace('_', ' '));
        view.setPadding(0, 8, 0, 8);
        // Each primary group is inserted at index 0, so primaries appear in the reverse of the
        // order they arrive, above every secondary row.
        if (primary) {
            view.setTypeface(null, Typeface.BOLD);
            view.setTextColor(ContextCompat.getColor(getActivity(), R.color.muscle));
            // Primary groups are listed first.
            muscleGroupsList.addView(view, 0);
        } else {
            // Secondary groups are appended in arrival order.
            muscleGroupsList.addView(view);
        }
    }
}
