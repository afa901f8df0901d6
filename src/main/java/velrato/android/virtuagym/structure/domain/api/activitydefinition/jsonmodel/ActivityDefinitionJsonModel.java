/*
 * Holds one activity definition as it appears in JSON, with one public field per key. The paired
 * mapper reads and writes these fields directly.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ActivityDefinitionJsonModel {

    /**
     * Whole-number values are ints read with coercion, so a JSON true or false arrives as 1 or 0
     * and a missing key leaves 0.
     */
    @JsonField
    public int addable;

    @JsonField
    public int difficulty;

    @JsonField
    public String equipment;

    @JsonField
    public List<String> equipmentKeys;

    @JsonField
    public int gpsTrackable;

    @JsonField
    public int hasDistance;

    @JsonField
    public long id;

    @JsonField
    public String img;

    @JsonField
    public List<String> instructions;

    @JsonField
    public int isClass;

    /**
     * Stored as a float; the mapper narrows the parsed double to fit.
     */
    @JsonField
    public float met;

    @JsonField
    public String name;

    @JsonField
    public int order;

    @JsonField
    public int pro;

    @JsonField
    public List<String> primaryMuscleGroupsKeys;

    @JsonField
    public String primaryMuscleGroups;

    @JsonField
    public int readOnly;

    @JsonField
    public long duration;

    /**
     * Integer rather than int, so null entries in the JSON array are kept as null.
     */
    @JsonField
    public List<Integer> reps;

    @JsonField
    public int restAfterExercise;

    @JsonField
    public int restPeriod;

    @JsonField
    public String searchField;

    @JsonField
    public List<String> secondaryMuscleGroupsKeys;

    @JsonField
    public String secondaryMuscleGroups;

    @JsonField
    public String thumb;

    @JsonField
    public int type;

    @JsonField
    public String urlId;

    @JsonField
    public int usesWeights;

    @JsonField
    public String video;

    @JsonField
    public String youtubeId;

}
