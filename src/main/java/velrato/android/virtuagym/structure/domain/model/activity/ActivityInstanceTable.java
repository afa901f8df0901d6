/*
 * Converts activity instances between database cursor rows, ContentValues for writes, the server
 * JSON model and the API request body. readActivityInstance decodes the reps and weights blobs
 * through ByteArrayConverter into lists and treats a non-positive timestamp as absent;
 * toContentValues goes the other way, writing booleans as 1 or 0 and lists back as blobs. JSON
 * timestamps are read as seconds while the database columns hold milliseconds, and both become
 * Timestamp objects. The class declares no fields, so one instance can serve any number of
 * conversions.
 */
package velrato.android.virtuagym.structure.domain.model.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.JsonMapper;
import velrato.android.common.structure.data.Model;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.ByteArrayConverter;
import velrato.android.virtuagym.structure.domain.api.activity.requestbody.ActivityJsonBody;
import velrato.android.virtuagym.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityInstanceTable extends Model implements CursorMapper, JsonMapper<ActivityJsonModel, ActivityInstance> {

    /**
     * Satisfies CursorMapper by delegating to readActivityInstance; the return type is Object, so
     * callers cast the result.
     */
    @Override
    public Object map(Cursor cursor) {
        return readActivityInstance(cursor);
    }

    public ActivityInstance readActivityInstance(Cursor cursor) {
        // A null array from the converter is skipped by the checks below, leaving an empty list
        // rather than null.
        int[] readReps = ByteArrayConverter.toIntArray(CursorHelper.getBlob(cursor, "reps"));
        float[] readWeights = ByteArrayConverter.toFloatArray(CursorHelper.getBlob(cursor, "weights"));
        List<Integer> repsList = new ArrayList<>();
        List<Float> weightsList = new ArrayList<>();

        if (readReps != null) {
            for (int rep : readReps) {
                repsList.add(rep);
            }
        }

        if (readWeights != null) {
            for (float w : readWeights) {
                weightsList.add(w);
            }
        }
        // A stored value of 0 or less means no timestamp: 0 leaves this null, while any positive
        // millis value becomes a Timestamp.
        Timestamp timestamp = null;
        long timestampMillis = CursorHelper.getLong(cursor, "timestamp");
        if (timestampMillis > 0) {
            timestamp = Timestamp.ofMillis(timestampMillis);
        }
        // Arguments follow the constructor's order, with steps before duration; modified has no
        // zero check, so a stored 0 becomes Timestamp.ofMillis(0) rather than null.
        return new ActivityInstance(
                CursorHelper.getLong(cursor, "_id"),
                CursorHelper.getLong(cursor, "actinstid"),
                CursorHelper.getLong(cursor, "actdefid"),
                CursorHelper.getInt(cursor, "inst_rest_period"),
                CursorHelper.getInt(cursor, "inst_rest_after_exercise"),
                CursorHelper.getLong(cursor, "steps"),
                CursorHelper.getLong(cursor, "duration"),
                CursorHelper.getBoolean(cursor, "done"),
                CursorHelper.getInt(cursor, "kcal"),
                CursorHelper.getFloat(cursor, "speed"),
                CursorHelper.getFloat(cursor, "distance"),
                CursorHelper.getLong(cursor, "planinstid"),
                CursorHelper.getLong(cursor, "planid"),
                CursorHelper.getInt(cursor, "dayid"),
                CursorHelper.getInt(cursor, "ord"),
                timestamp,
                Timestamp.ofMillis(CursorHelper.getLong(cursor, "modified")),
                repsList,
                weightsList,
                CursorHelper.getString(cursor, "coach_note"),
                CursorHelper.getBoolean(cursor, "dirty"),
                CursorHelper.getBoolean(cursor, "deleted")
        );
    }

    /**
     * The local _id and dayid are not put into the values, so writing these values never sets
     * those two columns.
     */
    public ContentValues toContentValues(ActivityInstance activityInstance) {
        ContentValues values = new ContentValues();
        values.put("actinstid", activityInstance.getActivityInstanceId());
        values.put("actdefid", activityInstance.getActivityDefinitionId());
        values.put("planid", activityInstance.getPlanId());
        values.put("planinstid", activityInstance.getPlanInstanceId());
        values.put("ord", activityInstance.getOrder());
        values.put("done", activityInstance.getDone() ? 1 : 0);
        values.put("dirty", activityInstance.getDirty() ? 1 : 0);
        // Throws if modified is null, so callers must supply it before writing.
        values.put("modified", activityInstance.getModified().getMillis());
        // A missing timestamp is written as SQL NULL, not as 0.
        values.put("timestamp", activityInstance.getTimestamp() == null ? null : activityInstance.getTimestamp().getMillis());
        values.put("steps", activityInstance.getSteps());
        values.put("duration", activityInstance.getDuration());
        values.put("distance", activityInstance.getDistance());
        values.put("speed", activityInstance.getSpeed());
        values.put("kcal", activityInstance.getKcal());
        values.put("coach_note", activityInstance.getCoachNote());
        values.put("inst_rest_after_exercise", activityInstance.getRestAfterExercise());
        values.put("inst_rest_period", activityInstance.getRestPeriod());
        values.put("dirty", activityInstance.getDirty() ? 1 : 0);
        values.put("deleted", activityInstance.getDeleted() ? 1 : 0);
        // Lists are encoded to blobs here; readActivityInstance decodes them with toIntArray and
        // toFloatArray.
        values.put("reps", ByteArrayConverter.toByteArrayFromIntList(activityInstance.getReps()));
        values.put("weights", ByteArrayConverter.toByteArrayFromFloatList(activityInstance.getWeights()));
        return values;
    }

    /**
     * Converts each JSON model in order, so the output has the same size and order as the input;
     * an empty input gives an empty list.
     */
    @Override
    @NonNull
    public List<ActivityInstance> mapAll(List<ActivityJsonModel> instance) {
        List<ActivityInstance> list = new ArrayList<>();
        for (int j = 0; j < instance.size(); j++) {
            list.add(fromJsonModel(instance.get(j)));
        }
        return list;
    }

    /**
     * The local id and dayId are set to 0 and dirty to false. done and deleted are true only when
     * the integer flag equals exactly 1, so 2 reads as false. JSON times are in seconds, so a
     * timestamp of 60 becomes Timestamp.ofSeconds(60); null reps or weights become empty lists
     * through the constructor.
     */
    public ActivityInstance fromJsonModel(ActivityJsonModel model) {
        return new ActivityInstance(
                0,
                model.activityInstanceId,
                model.activityId,
                model.restPeriod,
                model.restAfterExercise,
                model.steps,
                model.duration,
                model.done == 1,
                model.kcal,
                model.speed,
                model.distance,
                model.planInstanceId,
                model.planId,
                0,
                model.order,
                model.timestamp == null ? null : Timestamp.ofSeconds(model.timestamp),
                Timestamp.ofSeconds(model.timestampEdit),
                model.reps,
                model.weights,
                model.note,
                false,
                model.deleted == 1
        );
    }

    /**
     * Argument order here differs from the ActivityInstance constructor. restAfterExercise,
     * coachNote, deleted, dirty, dayId and the local id are not passed to the request body.
     */
    public ActivityJsonBody toApiModel(ActivityInstance activityInstance) {
        return new ActivityJsonBody(
            activityInstance.getActivityDefinitionId(),
            activityInstance.getActivityInstanceId(),
            activityInstance.getPlanId(),
            activityInstance.getPlanInstanceId(),
            activityInstance.getOrder(),
            activityInstance.getTimestamp(),
            activityInstance.getModified(),
            activityInstance.getDone(),
            activityInstance.getKcal(),
            activityInstance.getDuration(),
            activityInstance.getDistance(),
            activityInstance.getSpeed(),
            activityInstance.getReps(),
            activityInstance.getWeights(),
            activityInstance.getSteps(),
            activityInstance.getRestPeriod()
        );
    }
}
