/*
 * Holds one activity instance record as field values read either from a database cursor or from
 * the server JSON model, and handed back out when rows and API request bodies are built. Boxed
 * fields let a missing value stay null, while reps and weights are never null because the
 * constructor puts an empty list in place of null. Every field is set only in the constructor and
 * read through getters; there are no setters.
 */
package velrato.android.virtuagym.structure.domain.model.activity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Timestamp;

import java.util.ArrayList;
import java.util.List;

public class ActivityInstance {

    private long id;
    private Long activityInstanceId;
    private long activityDefinitionId;
    private Integer restPeriod;
    private Integer restAfterExercise;
    private Long duration;
    private boolean done;
    private Long steps;
    private Integer kcal;
    private Float speed;
    private Float distance;
    private Long planInstanceId;
    private Long planId;
    private int dayId;
    private int order;
    private Timestamp timestamp;
    private Timestamp modified;
    private boolean deleted;
    private List<Integer> reps;
    private List<Float> weights;
    private String coachNote;
    private boolean dirty;

    /**
     * Parameter order differs from field order (steps comes before duration, and dirty before
     * deleted), so callers must match this list by position, as both mappers in
     * ActivityInstanceTable do.
     */
    public ActivityInstance(
            long id,
            long activityInstanceId,
            long activityDefinitionId,
            Integer restPeriod,
            Integer restAfterExercise,
            Long steps,
            Long duration,
            boolean done,
            Integer kcal,
            Float speed,
            Float distance,
            Long planInstanceId,
            Long planId,
            int dayId,
            int order,
            Timestamp timestamp,
            Timestamp modified,
            List<Integer> reps,
            List<Float> weights,
            String coachNote,
            boolean dirty,
            boolean deleted
    ) {
        this.id = id;
        this.activityInstanceId = activityInstanceId;
        this.activityDefinitionId = activityDefinitionId;
        this.restPeriod = restPeriod;
        this.restAfterExercise = restAfterExercise;
        this.duration = duration;
        this.done = done;
        this.steps = steps;
        this.kcal = kcal;
        this.speed = speed;
        this.distance = distance;
        this.planInstanceId = planInstanceId;
        this.planId = planId;
        this.dayId = dayId;
        this.order = order;
        this.timestamp = timestamp;
        this.modified = modified;
        this.deleted = deleted;
        // A null reps or weights argument becomes a fresh empty list so the @NonNull getters hold;
        // a non-null list is stored by reference, so later changes the caller makes to it show
        // through here.
        this.reps = reps == null ? new ArrayList<Integer>() : reps;
        this.weights = weights == null ? new ArrayList<Float>() : weights;
        this.coachNote = coachNote;
        this.dirty = dirty;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public Long getActivityInstanceId() {
        return activityInstanceId;
    }

    public long getActivityDefinitionId() {
        return activityDefinitionId;
    }

    @Nullable
    public Integer getRestPeriod() {
        return restPeriod;
    }

    @Nullable
    public Integer getRestAfterExercise() {
        return restAfterExercise;
    }

    @Nullable
    public Long getDuration() {
        return duration;
    }

    public boolean getDone() {
        return done;
    }

    @Nullable
    public Long getSteps() {
        return steps;
    }

    @Nullable
    public Integer getKcal() {
        return kcal;
    }

    @Nullable
    public Float getSpeed() {
        return speed;
    }

    @Nullable
    public Float getDistance() {
        return distance;
    }

    @Nullable
    public Long getPlanInstanceId() {
        return planInstanceId;
    }

    @Nullable
    public Long getPlanId() {
        return planId;
    }

    public int getDayId() {
        return dayId;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Null means no timestamp; the cursor mapper produces null when the stored millis are zero or
     * negative.
     */
    @Nullable
    public Timestamp getTimestamp() {
        return timestamp;
    }

    /**
     * Not marked nullable: ActivityInstanceTable.toContentValues calls getMillis on it directly,
     * so an instance that is written to the database must have a non-null modified value.
     */
    public Timestamp getModified() {
        return modified;
    }

    public boolean getDeleted() {
        return deleted;
    }

    @NonNull
    public List<Integer> getReps() {
        return reps;
    }

    @NonNull
    public List<Float> getWeights() {
        return weights;
    }

    @Nullable
    public String getCoachNote() {
        return coachNote;
    }

    /**
     * fromJsonModel always builds instances with this set to false; only rows read from the
     * database can carry true.
     */
    public boolean getDirty() {
        return dirty;
    }
}
