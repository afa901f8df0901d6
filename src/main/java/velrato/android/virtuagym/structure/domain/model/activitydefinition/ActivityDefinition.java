/*
 * Holds one exercise definition with mostly package-private getters, built from API JSON or from a
 * database row by ActivityDefinitionMapper in this package. The constructor replaces null lists so
 * key lists, default reps and tags are never null afterwards. It also turns raw tag strings into
 * ActivityDefinitionTag objects that point back at this instance. Type and Difficulty map the
 * integer codes used in storage and in the API to enum constants, and reject unknown codes with
 * checked exceptions that the mapper rewraps.
 */
package velrato.android.virtuagym.structure.domain.model.activitydefinition;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.db.VelratoDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityDefinition {

    public static int[] defaultReps = {12, 10, 8};
    public static int maxValue = 127;
    public static float scaleFactor = 2f;
    public static float defaultMet = 80;
    public static float slowMet = 60;
    public static float halfFactor = 0.5f;
    public static float maxMet = 120;
    public static float minMet = 5f;
    public static float stepMet = 10;
    /**
     * Evaluates to 800.0f once at class load; the product is a float, not a whole-number long.
     */
    public static float maxDurationMs = 0.8f * 1000;

    private long id;
    private String name;
    private String urlId;
    private boolean addable;
    private String search;
    private Type type;
    private Difficulty difficulty;
    private String equipment;
    private List<String> equipmentKeys;
    private String musclePrimary;
    private List<String> musclePrimaryKeys;
    private String muscleSecondary;
    private List<String> muscleSecondaryKeys;
    private long duration;
    private String video;
    private String still;
    private String thumbnail;
    private int order;
    private boolean gps;
    private float met;
    private long clubId;
    private boolean pro;
    private boolean usesWeights;
    private List<ActivityDefinitionTag> tags;
    private boolean readonly;
    private boolean isClass;
    private boolean hasDistance;
    private List<Integer> defReps;
    private int restPeriod;
    private int restAfterExercise;
    private String youtubeId;

    /**
     * Takes every field positionally, so both mapper paths must pass arguments in exactly this
     * order; swapping same-typed neighbours such as musclePrimary and muscleSecondary still
     * compiles.
     */
    public ActivityDefinition(long id, String name, String urlId, boolean addable, String search, Type type, Difficulty difficulty, String equipment, List<String> equipmentKeys, String musclePrimary, List<String> musclePrimaryKeys, String muscleSecondary, List<String> muscleSecondaryKeys, long duration, String video, String still, String thumbnail, int order, boolean gps, float met, long clubId, boolean pro, boolean usesWeights, List<String> tags, boolean readonly, boolean isClass, boolean hasDistance, List<Integer> defReps, int restPeriod, int restAfterExercise, String youtubeId) {
        this.id = id;
        this.name = name;
        this.urlId = urlId;
        this.addable = addable;
        this.search = search;
        this.type = type;
        this.difficulty = difficulty;
        this.equipment = equipment;
        // A null list becomes a fresh empty ArrayList, so these getters never return null; a
        // non-null list is kept by reference.
        this.equipmentKeys = equipmentKeys == null ? new ArrayList<String>() : equipmentKeys;
        this.musclePrimary = musclePrimary;
        this.musclePrimaryKeys = musclePrimaryKeys == null ? new ArrayList<String>() : musclePrimaryKeys;
        this.muscleSecondary = muscleSecondary;
        this.muscleSecondaryKeys = muscleSecondaryKeys == null ? new ArrayList<String>() : muscleSecondaryKeys;
        this.duration = duration;
        this.video = video;
        this.still = still;
        this.thumbnail = thumbnail;
        this.order = order;
        this.gps = gps;
        this.met = met;
        this.clubId = clubId;
        this.pro = pro;
        this.usesWeights = usesWeights;
        // buildTags runs before readonly, isClass and the later fields are assigned, so each tag
        // gets this instance while it is still partly built; tags only store the reference.
        this.tags = buildTags(tags);
        this.readonly = readonly;
        this.isClass = isClass;
        this.hasDistance = hasDistance;
        this.defReps = defReps == null ? new ArrayList<Integer>() : defReps;
        this.restPeriod = restPeriod;
        this.restAfterExercise = restAfterExercise;
        this.youtubeId = youtubeId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The mapper writes this sanitized form to the name_safe column next to the raw name.
     */
    String getNameSafe() {
        return VelratoDatabaseHelper.sanitizeSearchText(getName());
    }

    String getUrlId() {
        return urlId;
    }

    boolean isAddable() {
        return addable;
    }

    String getSearch() {
        return search;
    }

    Type getType() {
        return type;
    }

    Difficulty getDifficulty() {
        return difficulty;
    }

    String getEquipment() {
        return equipment;
    }

    List<String> getEquipmentKeys() {
        return equipmentKeys;
    }

    String getMusclePrimary() {
        return musclePrimary;
    }

    List<String> getMusclePrimaryKeys() {
        return musclePrimaryKeys;
    }

    String getMuscleSecondary() {
        return muscleSecondary;
    }

    List<String> getMuscleSecondaryKeys() {
        return muscleSecondaryKeys;
    }

    long getDuration() {
        return duration;
    }

    public String getVideo() {
        return video;
    }

    String getStill() {
        return still;
    }

    String getThumbnail() {
        return thumbnail;
    }

    int getOrder() {
        return order;
    }

    boolean isGps() {
        return gps;
    }

    float getMet() {
        return met;
    }

    long getClubId() {
        return clubId;
    }

    /**
     * fromJsonModel always builds with club id 0, so this setter is how a JSON-built definition
     * gets a club before toContentValues writes it.
     */
    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    boolean isPro() {
        return pro;
    }

    boolean isUsesWeights() {
        return usesWeights;
    }

    boolean isReadonly() {
        return readonly;
    }

    boolean isClass() {
        return isClass;
    }

    boolean hasDistance() {
        return hasDistance;
    }

    List<Integer> getDefReps() {
        return defReps;
    }

    int getRestPeriod() {
        return restPeriod;
    }

    int getRestAfterExercise() {
        return restAfterExercise;
    }

    String getYoutubeId() {
        return youtubeId;
    }

    /**
     * Never null because buildTags always returns a new list; definitions loaded from the database
     * get an empty list, since fromCursor passes null tags.
     */
    @NonNull
    public List<ActivityDefinitionTag> getTags() {
        return tags;
    }

    /**
     * Keeps order and duplicates, and the null check in the loop condition makes null input yield
     * an empty list, e.g. ["a","a"] gives two tags and null gives none.
     */
    private List<ActivityDefinitionTag> buildTags(List<String> tagsStr) {
        List<ActivityDefinitionTag> tags = new ArrayList<>();
        for (int i = 0; tagsStr != null && i < tagsStr.size(); i++) {
            String tagVal = tagsStr.get(i);
            ActivityDefinitionTag tag = new ActivityDefinitionTag(this, tagVal);
            tags.add(tag);
        }
        return tags;
    }

    /**
     * These codes are stored in the activitytype column and read from the API type field, so
     * renumbering them changes the meaning of existing rows.
     */
    public enum Type {

        CARDIO(0), STRENGTH(1);

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Checks each constant's code in turn: 0 gives CARDIO, 1 gives STRENGTH, and anything
         * else, e.g. 2, throws so the mapper rejects the whole record.
         */
        public static Type fromValue(int value) throws UnknownActivityDefinitionType {
            Type type;
            if (value == CARDIO.getValue()) {
                type = CARDIO;
            } else if (value == STRENGTH.getValue()) {
                type = STRENGTH;
            } else {
                throw new UnknownActivityDefinitionType(value);
            }
            return type;
        }
        
        public static class UnknownActivityDefinitionType extends Exception{
            public UnknownActivityDefinitionType(int value) {
                super("ActivityDefinition unknown type : " + value);
            }
        }
    }


    /**
     * Codes 0 to 4 run from NOVICE to EXPERT and are persisted in the difficulty column.
     */
    public enum Difficulty {

        NOVICE(0), BEGINNER(1), INTERMEDIATE(2), ADVANCED(3), EXPERT(4);

        private int value;

        Difficulty(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Same lookup as Type.fromValue: 3 returns ADVANCED, while -1 or 5 throws.
         */
        public static Difficulty fromValue(int value) throws UnknownActivityDefinitionDifficulty {
            Difficulty difficulty;
            if (value == NOVICE.getValue()) {
                difficulty = NOVICE;
            } else if (value == BEGINNER.getValue()) {
                difficulty = BEGINNER;
            } else if (value == INTERMEDIATE.getValue()) {
                difficulty = INTERMEDIATE;
            } else if (value == ADVANCED.getValue()) {
                difficulty = ADVANCED;
            } else if (value == EXPERT.getValue()) {
                difficulty = EXPERT;
            } else {
                throw new UnknownActivityDefinitionDifficulty(value);
            }
            return difficulty;
        }

        public static class UnknownActivityDefinitionDifficulty extends Exception{
            public UnknownActivityDefinitionDifficulty(int value) {
                super("ActivityDefinition unknown difficulty : " + value);
            }
        }
    }
}
