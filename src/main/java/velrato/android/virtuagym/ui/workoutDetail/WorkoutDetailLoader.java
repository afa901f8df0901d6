/*
 * Loads the data for the workout detail screen in the background. It reads the plan's info, copies
 * name, cover, type and editability onto the WorkoutDetail, and gives the adapter a header item.
 * It then returns a cursor over the plan's activities. Those detail fields hold loaded values only
 * once a load has run.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;
import mobidapt.android.common.util.loader.SimpleCursorLoader;

class WorkoutDetailLoader extends SimpleCursorLoader {
    final WorkoutDetail detail;

    WorkoutDetailLoader(WorkoutDetail what, Context where) {
        super(where);
        detail = what;
    }

    @Override
    public Cursor loadInBackground() {
        return loadCursor();
    }

    @Override
    public Cursor loadCursor() {
        ContentValues workout = Virtuagym.database.getPlanInfo(detail.planId);
        Cursor workoutGroups = null;
        // An unknown plan leaves detail untouched and returns a null cursor.
        if (workout != null) {
            detail.planName = workout.getAsString("name");
            detail.coverId = workout.getAsString("thumbnail");
            // The perweek value also serves as the plan type that FabClickListener compares with
            // 1, and it is passed to the header as perWeek.
            detail.planType = workout.getAsInteger("perweek");
            // Checking get first avoids unboxing a null is_custom. A plan is editable only when
            // is_custom is 1 and clubid is null or absent.
            detail.isEditable = workout.get("is_custom") != null && workout.getAsInteger("is_custom") == 1
                    && workout.get("clubid") == null;

            WorkoutInfoItem infoItem = new WorkoutInfoItem(
                    workout.getAsInteger("difficulty"),
                    workout.getAsString("equipment"),
                    workout.getAsInteger("duration"),
                    workout.getAsInteger("perweek"),
                    workout.getAsString("descr")
            );
            detail.adapter.setHeaderItem(infoItem);

            workoutGroups = Virtuagym.database.listActivitiesForPlan(detail.planId);
        }
        return workoutGroups;
    }
}
