/*
 * Holds one exercise: the definition data (media, MET, rest times, default reps and weights) read
 * by fromCursor, plus the logged instance (sets, weights, duration, kcal) that fromInstanceCursor
 * adds and toContentValues writes back. setRep, addSet and removeSet edit the reps and weights
 * arrays, matching entries by set index. start() begins a countdown that is then driven by
 * decrementRemaining and nextSet for rep-based activities, or by external changes to
 * remainingSeconds for timed ones. isAtWarningMoment and announceRemaining decide when countdown
 * audio plays. Static helpers estimate calories and total set time.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.virtuagym.ByteArrayConverter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.text.DecimalFormat;
import java.util.ArrayList;

import mobidapt.android.common.db.CursorUtils;
import mobidapt.android.common.util.Logger;

public class ActivityInfo {

    private static StringBuilder builder = new StringBuilder();
    private static final DecimalFormat decimalFormat = new DecimalFormat("#.#");

    /**
     * Returns MET × hours × kg. For example MET 8, 1800 seconds and 70 kg give 0.5 × 8 × 70 = 280.
     */
    public static float caloriesForDuration(float MET, long seconds, float bodyWeightInKgs) {
        // time part
        float hourPart = 1 * (float)seconds / 3600f;

        // MET part
        float metPart = hourPart * MET;

        // weight part
        float metweight = metPart * bodyWeightInKgs;
        return metweight;
    }

    public static float caloriesEstimate(float MET, long seconds, float bodyWeightInKgs) {
        return caloriesForDuration(MET, seconds, bodyWeightInKgs);
    }

    /**
     * Counts the rest between sets (never after the last) plus 4 seconds per rep. With rest 30 and
     * reps {10,10,10} that is 2 × 30 + 30 × 4 = 180.
     */
    public static int totalSetTime(int restPerSet, int[] reps) {
        if (reps == null) {
            // special case: figure out total time for three sets with 30 reps in total
            return (3-1) * restPerSet + 30 * 4;
        }

        int totalSize = reps.length;
        int totalReps = 0;
        for (int rep : reps) totalReps += rep;
        return ((totalSize - 1) * restPerSet) + (totalReps * 4);
    }

    /**
     * Applies min first and then max, so when min > max the result is always max. For example
     * clampLong(15, 0, 10) returns 10.
     */
    public static long clampLong(long val, long min, long max) {
        return Math.min(Math.max(val, min), max);
    }

    public static float clampFloat(float val, float min, float max) {
        return Math.min(Math.max(val, min), max);
    }

    public String definitionId;
    public long rowId;

    public long instanceId;

    public long timestamp;
    public int activityType;

    public int[] historicReps;

    // initial weights (i.e. weight to show when a set has no historic weight)
    public float[] defaultWeights;

    public long elapsedTime;
    public float speed, speedFactor;
    public float kcalFactor;

    public long steps;

    public String name;
    public String coachNote;

    public String stillImage;
    public String videoUrl;
    public String youtubeId;
    public String thumbnail;

    public float met;

    public boolean usesWeights;
    public boolean hasDistance;

    public boolean readOnly;
    public boolean pro;
    public int restAfterExercise;
    public int restPeriod;

    public boolean done;

    public int order;

    public int[] defaultReps;
    public long defDuration;

    public int duration;
    public float distance;
    public float kcal;
    public int[] reps;
    public float[] weights;

    // per-instance overrides, -1 for none
    public int instRestAfterExercise = -1;
    public int instRestPeriod = -1;


    /**
     * Countdown state: setIndex is the current set and remainingReps is what is left of it.
     * nextWarning is the remaining value at which the next announcement fires, or -1 for none.
     */
    private int setIndex;
    private int remainingReps;
    private long nextWarning;

    /**
     * Both lists must stay in descending order, because findNextWarningMoment stops at the first
     * entry below the current value.
     */
    private static final int[] repWarningMoments = { 40, 30, 20, 15, 10 };
    private static final int[] timeWarningMoments = { 120, 90, 60, 45, 30, 10 };

    public ArrayList<String> instructions = new ArrayList<String>();

    private ActivityInfo() {}

    /**
     * Gives each zero (unset) slot a value: a non-zero default weight where the condition allows
     * one, otherwise currentWeight. Slots that already hold a weight are left unchanged.
     */
    private void fillWeights(float currentWeight) {
        // figure out which weights to use when the user taps the weight button
        // pre-fill the weights array as needed
        for (int i = 0; i < weights.length; i++) {
            if (weights[i] == 0f) {
                // note for the future: this -1 makes no sense to me.. left as is b/c I don't understand it
                if (defaultWeights != null && i < defaultWeights.length - 1 && defaultWeights[i] != 0f) {
                    weights[i] = defaultWeights[i];
                } else {
                    weights[i] = currentWeight;
                }
            }
        }
    }

    /**
     * Grows reps by one. weights only grows if it already exists and the activity uses weights.
     * The new slot gets the new weight, and then any other zero slots are filled.
     */
    private void addSet(int reps, float weight) {
        int[] newReps = new int[this.reps.length + 1];
        System.arraycopy(this.reps, 0, newReps, 0, this.reps.length);
        this.reps = newReps;

        this.reps[this.reps.length-1] = reps;

        if (weights != null && usesWeights) {
            // we have a current weights array which is a different size so we need
            // to allocate and copy it

            float[] newWeights = new float[weights.length + 1];
            System.arraycopy(weights, 0, newWeights, 0, weights.length);
            weights = newWeights;

            weights[weights.length-1] = weight;

            fillWeights(weight);
        }
    }

    /**
     * which must be a valid set index. Weights are removed at the same index, so reps and weights
     * keep matching positions.
     */
    public void removeSet(int which) {
        // we need a new reps array that's one smaller than the current one
        int[] newReps = new int[this.reps.length-1];
        int newIdx = 0;
        for (int oldIdx = 0; oldIdx < this.reps.length; oldIdx++) {
            if (oldIdx != which) {
                newReps[newIdx++] = this.reps[oldIdx];
            }
        }
        this.reps = newReps;

        // The set that slides into the removed position becomes current. If the last set was
        // removed, the new last set becomes current. For example, with reps {10,8,6} and setIndex
        // 1, removeSet(1) leaves {10,6} with 6 reps remaining.
        if (which == setIndex) {
            // we deleted the set that we are currently on
            remainingReps = this.reps[Math.min(setIndex, this.reps.length-1)];
        }

        if (!usesWeights) {
            // if this activity doesn't use weights then we never have a weights array
            // make sure it's null
            this.weights = null;
        }

        if (weights != null) {
            // if we have a weights array we need to make a new one that's one smaller
            float[] newWeights = new float[weights.length-1];
            int newWeightsIdx = 0;
            for (int oldWeightsIdx = 0; oldWeightsIdx < weights.length; oldWeightsIdx++) {
                if (oldWeightsIdx != which) {
                    newWeights[newWeightsIdx++] = weights[oldWeightsIdx];
                }
            }
            weights = newWeights;
        }

    }

    /**
     * Returns -1 when weights are not used. For an existing set it tries, in order, the stored
     * non-zero weight, that set's default weight, and then the previous set's weight clamped into
     * range. For set -1 (a set about to be added) it tries the next default after the stored
     * weights, then the last stored weight, then the first default.
     */
    public float getWeight(int set) {
        if (!usesWeights) return -1;

        float defWeight = ActivityDefinition.stepMet;
        if (set != -1) {
            if (weights != null && set < weights.length && weights[set] != 0f) {
                defWeight = weights[set];
            } else if (defaultWeights != null && set < defaultWeights.length) {
                defWeight = defaultWeights[set];
            } else if (weights != null && weights.length > 0) {
                defWeight = weights[Math.min(Math.max(0, set-1), weights.length-1)];
            }
        } else if (defaultWeights != null) {
            if (weights != null) {
                if (defaultWeights.length> weights.length) {
                    defWeight = defaultWeights[weights.length];
                } else if (weights.length> 0) {
                    defWeight = weights[weights.length-1];
                }
            } else if (defaultWeights.length> 0) {
                defWeight = defaultWeights[0];
            }
        }

        // Any zero result falls back to ActivityDefinition.stepMet. For example, weights {20,0}
        // with defaults {15,15} and set -1 picks weights[1] = 0, which becomes the fallback.
        if (defWeight == 0f) defWeight = ActivityDefinition.stepMet;
        return defWeight;
    }

    /**
     * Set -1 gives the last set's count, or ActivityDefinition.defaultReps[0] when there are no
     * sets yet. Any other value is used directly as an index, so it must be in range.
     */
    public int getRep(int set) {
        if (set == -1) {
            if (reps != null && reps.length> 0) {
                return reps[reps.length - 1];
            } else {
                return ActivityDefinition.defaultReps[0];
            }
        } else {
            return reps[set];
        }
    }

    public int getRestAfterExercise() {
        // precedence: per-instance > activity def > default
        if (instRestAfterExercise != -1) return instRestAfterExercise;
        // Any negative definition value counts as unset here, but only exactly -1 counts as "no
        // override" for the instance value.
        if (restAfterExercise >= 0) return restAfterExercise;
        return 45;
    }

    public int getRestPeriod() {
        // precedence: per-instance > activity def > default
        if (instRestPeriod != -1) return instRestPeriod;
        if (restPeriod >= 0) return restPeriod;
        return 30;
    }

    public boolean hasVideo() {
        // A whitespace-only URL counts as no video, which matches how fromCursor turns blank
        // values into null.
        return videoUrl != null && videoUrl.trim().length() > 0;
    }

    public boolean hasYoutube() {
        return youtubeId != null && youtubeId.trim().length() > 0;
    }

    /**
     * Activity types 0 and 1 are the only ones tested. Any other type is neither timed nor
     * rep-based, although start() treats it like the rep-based path.
     */
    public boolean isTimed() {
        return activityType == 0;
    }

    public boolean isRepBased() {
        return activityType == 1;
    }

    /**
     * Zero and null values are left out of the map entirely, so a column appears only when this
     * object holds a non-zero value. reps and weights are stored as blobs, which
     * fromInstanceCursor decodes with the matching ByteArrayConverter calls.
     */
    public void toContentValues(ContentValues values) {
        if (duration != 0) values.put("duration", duration);
        if (distance != 0f) values.put("distance", distance);
        if (speed != 0f) values.put("speed", speed);
        if (kcal != 0f) values.put("kcal", kcal);
        if (reps != null) values.put("reps", ByteArrayConverter.toByteArrayFromInts(reps));
        if (weights != null) values.put("weights", ByteArrayConverter.toByteArrayFromFloats(weights));
        if (steps != 0) values.put("steps", steps);
    }

    /**
     * Set -1 appends a new set.
     */
    public void setRep(int set, int count, float weight) {

        if (set == -1) {
            addSet(count, weight);
            return;
        }

        reps[set] = count;
        if (set == setIndex) {
            remainingReps = reps[set];
        }

        // A missing weights array is created with one zero slot per set, and fillWeights then
        // fills those slots.
        if (usesWeights) {
            if (weights == null) {
                weights = new float[reps.length];
            }

            // if we have some empty weights to fill, fill them before changing this weight, otherwise they
            // all get set to the current weight, which is wrong
            fillWeights(weight);

            // Later sets that shared this set's old weight follow the change. For example, weights
            // {20,20,25} and setRep(0, 10, 22) give {22,22,25}.
            for (int i = set + 1; i < weights.length; i++) {
                // if a future set is set to the same weight set it to the same new weight
                if (weights[i] == weights[set]) {
                    weights[i] = weight;
                }
            }

            weights[set] = weight;
        }

    }

    /**
     * The constructor is private, so this method and fromInstanceCursor are the only ways to
     * create an instance. Only definition columns are read here.
     */
    public static ActivityInfo fromCursor(Cursor cursor) {

        ActivityInfo info = new ActivityInfo();

        info.definitionId = CursorUtils.getString(cursor, "actdefid");
        info.name = CursorUtils.getString(cursor, "name");

        info.defaultReps = ByteArrayConverter.toIntArray(cursor.getBlob(cursor.getColumnIndexOrThrow("def_reps")));
        info.defDuration = CursorUtils.getInt(cursor, "def_duration");

        info.stillImage = CursorUtils.getString(cursor, "still");
        String videoUrl = CursorUtils.getString(cursor, "video");
        // Blank strings become null so that hasVideo and hasYoutube see a single "absent" value.
        if (videoUrl != null && videoUrl.trim().length() == 0) {
            videoUrl = null;
        }
        info.videoUrl = videoUrl;

        info.youtubeId = CursorUtils.getString(cursor, "youtube_id");
        if (info.youtubeId != null && info.youtubeId.trim().length() == 0) {
            info.youtubeId = null;
        }

        info.thumbnail = CursorUtils.getString(cursor, "thumbnail");

        info.met = CursorUtils.getFloat(cursor, "met");

        info.activityType = CursorUtils.getInt(cursor, "activitytype");
        info.usesWeights = CursorUtils.getBoolean(cursor, "usesweights");
        info.hasDistance = CursorUtils.getBoolean(cursor, "hasdistance");

        info.readOnly = CursorUtils.getBoolean(cursor, "readonly");
        info.pro = CursorUtils.getBoolean(cursor, "pro");
        info.restPeriod = CursorUtils.getInt(cursor, "rest_period");
        info.restAfterExercise = CursorUtils.getInt(cursor, "rest_after_exercise");

        return info;

    }

    /**
     * Reads the definition columns first, then the instance columns of the same row.
     */
    public static ActivityInfo fromInstanceCursor(Cursor cursor) {
        ActivityInfo info = fromCursor(cursor);

        info.rowId = CursorUtils.getLong(cursor, "_id");
        info.instanceId = CursorUtils.getLong(cursor, "actinstid");

        info.timestamp = CursorUtils.getLong(cursor, "timestamp");

        // these can be null, so create a default if needed.

        info.reps = ByteArrayConverter.toIntArray(cursor.getBlob(cursor.getColumnIndexOrThrow("reps")));
        // A rep-based instance without stored reps gets one set of zero reps, so getRep, start and
        // setRep have an array to work on.
        if (info.reps == null && info.activityType == 1) {
            info.reps = new int[] { 0 };
        }

        info.weights = ByteArrayConverter.toFloatArray(cursor.getBlob(cursor.getColumnIndexOrThrow("weights")));
        info.duration = CursorUtils.getInt(cursor, "duration");

        info.distance = CursorUtils.getFloat(cursor, "distance");
        info.speed = CursorUtils.getFloat(cursor, "speed");
        info.kcal = CursorUtils.getFloat(cursor, "kcal");

        info.coachNote = CursorUtils.getString(cursor, "coach_note");

        info.steps = CursorUtils.getLong(cursor, "steps");

        // -1 is the "no override" marker that getRestPeriod and getRestAfterExercise check for.
        info.instRestPeriod = CursorUtils.getIntOrDefault(cursor, "inst_rest_period", -1);
        info.instRestAfterExercise = CursorUtils.getIntOrDefault(cursor, "inst_rest_after_exercise", -1);
        info.done = CursorUtils.getBoolean(cursor, "done");

        info.order = CursorUtils.getInt(cursor, "ord");


        return info;

    }

    /**
     * Must run before the countdown methods. It resets the current set or the seconds, and it
     * picks the first warning threshold below the starting value.
     */
    public void start() {
        if (isTimed()) {
            remainingSeconds = duration;
            nextWarning = findNextWarningMoment(remainingSeconds);
        } else {
            setIndex = 0;
            remainingReps = (reps != null && reps.length > 0) ? reps[0] : 0;
            nextWarning = findNextWarningMoment(remainingReps);
        }
    }

    /**
     * Only lowers reps. No method in this class lowers remainingSeconds, which is a public field.
     */
    public void decrementRemaining() {
        remainingReps--;
    }

    public int getSetIndex() {
        return setIndex;
    }

    public int getRemaining() {
        return remainingReps;
    }

    /**
     * Timed activities never report finished here.
     */
    public boolean isFinished() {
        if (isRepBased() && remainingReps <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns false once the last set is done. setIndex is then left one past the end.
     */
    public boolean nextSet() {
        if (isRepBased()) {
            setIndex++;
            if (setIndex < reps.length) {
                remainingReps = reps[setIndex];
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Thresholds: 10 seconds or 2 reps for the first warning, and 5 seconds or 5 reps for the
     * final warning.
     */
    public boolean needsFirstWarning() {
        if (isTimed()) {
            return remainingSeconds <= 10;
        } else {
            return remainingReps <= 2;
        }
    }

    public boolean needsFinalWarning() {
        if (isTimed()) {
            return remainingSeconds <= 5;
        } else {
            return remainingReps <= 5;
        }
    }

    public int remainingSeconds;

    private static final String LOG_TAG = "ActivityInfo";

    /**
     * Fires only when the remaining value equals nextWarning exactly, so the countdown has to pass
     * through each value. On a hit it moves on to the next lower threshold. For example, at 90
     * seconds it fires and nextWarning becomes 60.
     */
    public boolean isAtWarningMoment() {

        int remaining;
        if (isTimed()) remaining = remainingSeconds;
        else remaining = remainingReps;

        boolean happened = nextWarning == remaining;
        if (happened) {
            nextWarning = findNextWarningMoment(remaining);
        }

        return happened;
    }

    public void announceRemaining() {
        if (isTimed()) {
            Virtuagym.playTimerCountdown(remainingSeconds);
        } else {
            Virtuagym.playSetsRepsCountdown(remainingReps);
        }
    }

    /**
     * Returns the first threshold strictly below the value, or -1 if there is none. Traces: 100
     * gives 90, 90 gives 60 (equal does not count), 200 gives 120. For 10 the loop ends on 10, and
     * the final check turns it into -1.
     */
    private int findNextWarningMoment(long timeOrReps) {
        int[] moments = (isTimed()) ? timeWarningMoments : repWarningMoments;
        int moment = -1;

        Logger.debug(LOG_TAG, "findNextWarningMoment: find next moment - current is " + timeOrReps);

        for (int warningMoment : moments) {
            moment = warningMoment;
            if (timeOrReps > warningMoment) {
                // we found the next moment
                break;
            }
        }

        Logger.debug(LOG_TAG, "findNextWarningMoment: next moment=" + moment);

        if (moment >= timeOrReps) moment = -1;

        return moment;
    }

    /**
     * Appends the definition's instructions in _id order without clearing the list, so calling it
     * twice lists each instruction twice. definitionId must already be set by fromCursor.
     */
    public void loadInstructions(SQLiteDatabase database) {
        Cursor cursor = database.query("instructions", new String[]{"description"}, "actdefid=?", new String[]{definitionId}, null, null, "_id ASC");
        while (cursor.moveToNext()) {
            instructions.add(cursor.getString(cursor.getColumnIndexOrThrow("description")));
        }
        cursor.close();
    }
}
