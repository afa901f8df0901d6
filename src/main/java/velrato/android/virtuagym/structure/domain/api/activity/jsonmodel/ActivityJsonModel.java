/*
 * Plain data holder for one activity instance in the API's JSON shape.
 * ActivityJsonModel$$JsonObjectMapper maps each camelCase field to a snake_case key, for example
 * activityInstanceId to act_inst_id. Fields marked @Nullable are boxed, so an absent or null JSON
 * value can be told apart from zero.
 */
package velrato.android.virtuagym.structure.domain.api.activity.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ActivityJsonModel {

    @JsonField
    public int activityInstanceId;

    @JsonField
    public int activityId;

    @JsonField
    public int order;

    @JsonField
    public int done;

    @JsonField
    public int strengthDuration;

    @Nullable
    @JsonField
    public Integer kcal;

    @JsonField
    public long duration;

    @JsonField
    public float distance;

    @JsonField
    public float speed;

    /**
     * Null when the JSON value is not an array; entries in the list may themselves be null.
     */
    @JsonField
    public List<Integer> reps;

    @JsonField
    public List<Float> weights;

    @Nullable
    @JsonField
    public Long planId;

    @Nullable
    @JsonField
    public Long planInstanceId;

    @Nullable
    @JsonField
    public Long timestamp;

    @JsonField
    public long timestampEdit;

    @JsonField
    public int deleted;

    @Nullable
    @JsonField
    public Long steps;

    @Nullable
    @JsonField
    public Integer restPeriod;

    @Nullable
    @JsonField
    public Integer restAfterExercise;

    @Nullable
    @JsonField
    public String note;
}
