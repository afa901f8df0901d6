/*
 * Opens a WorkoutPlayer for the tapped row of the workout activity list. It reads the activity id
 * and definition id from the row's cursor and replaces the content container with a player built
 * from one-element id lists.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

import java.util.ArrayList;

class EditWorkoutItemClickListener implements AdapterView.OnItemClickListener {
    final EditWorkout workout;

    EditWorkoutItemClickListener(EditWorkout editWorkout) {
        this.workout = editWorkout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Expects the list's adapter to return a Cursor already positioned on the tapped row.
        Cursor cursor = (Cursor) ((ListView) parent).getItemAtPosition(position);
        int activityId = CursorHelper.getInt(cursor, "_id");
        int activityDefinitionId = CursorHelper.getInt(cursor, "actdefid");

        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Integer> definitionIds = new ArrayList<>();
        ids.add(activityId);
        definitionIds.add(activityDefinitionId);

        WorkoutPlayer player = WorkoutPlayer.newInstance(ids, definitionIds, 0);
        FragmentManager fm = workout.getActivity().getSupportFragmentManager();

        // The transaction is added to the back stack under the player's class name, so Back
        // returns to the workout screen.
        fm.beginTransaction().replace(R.id.content, player).addToBackStack(player.getClass().getSimpleName()).commit();
    }
}
