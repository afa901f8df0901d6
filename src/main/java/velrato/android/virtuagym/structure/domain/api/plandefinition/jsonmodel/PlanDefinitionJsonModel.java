/*
 * Holds one plan definition as plain public fields that its JSON mapper reads and writes directly,
 * with no accessors or validation.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.virtuagym.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

/**
 * JSON model of a plan definition; the JSON keys are mapped in its generated mapper.
 */
@JsonObject
public class PlanDefinitionJsonModel {

    /**
     * Numeric flags and counts are ints, so a key missing from the JSON leaves them at 0.
     */
    @JsonField
    public int planId;
    @JsonField
    public String planName;
    @JsonField
    public String thumbnail;
    @JsonField
    public int goal;
    @JsonField
    public int difficulty;
    @JsonField
    public String description;
    @JsonField
    public int repeatCount;
    @JsonField
    public int pro;
    @JsonField
    public int daysPerWeek;
    @JsonField
    @Nullable
    public String equipment;
    @JsonField
    @Nullable
    public List<String> equipmentKeys;
    @JsonField
    public int order;
    @JsonField
    public int duration;
    /**
     * Each outer entry is one element of act_days and may be null; the inner entries are
     * activities.
     */
    @JsonField
    @Nullable
    public List<List<ActivityJsonModel>> activityDays;
    /**
     * Boxed so that an absent or JSON null club_id stays null rather than 0.
     */
    @JsonField
    @Nullable
    public Long clubId;
    @JsonField
    public int isCustom;
    @JsonField
    public int isPublic;
    @JsonField
    public int timestampEdit;
    @JsonField
    public int deleted;
    @JsonField
    public int regOnly;

}
