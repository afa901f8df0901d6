/*
 * Holds one workout plan definition: identifiers, display data, scheduling numbers, flags and
 * nested groups of ActivityInstance. Nearly every field is final and set once by the constructor;
 * only the activity groups can be replaced later. The Goal and Difficulty enums carry the integer
 * codes that PlanDefinitionMapper reads from and writes to cursor rows and JSON models. Their
 * fromValue methods turn an unknown code into a checked exception.
 */
package velrato.android.virtuagym.structure.domain.model.plandefinition;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

import java.util.ArrayList;
import java.util.List;

public class PlanDefinition {

    /**
     * Shared constant naming POWER (code 2) as the default goal; nothing in this class applies it
     * itself.
     */
    public static final PlanDefinition.Goal DEFAULT_GOAL = Goal.POWER;

    private long localId;
    private final long planId;
    private final String name;
    private final String thumbnail;
    private final long duration;
    private final long perWeek;
    private final String equipment;
    private final PlanDefinition.Goal goal;
    private final long modified;
    private final long order;
    private final String description;
    private final PlanDefinition.Difficulty difficulty;
    private final boolean isPro;
    private final long repeat;
    private final boolean isCustom;
    private final boolean isPublic;
    private final Long clubId;
    private boolean isDeleted;
    /**
     * A list of groups, each an ordered list of activities; it is never null after construction,
     * because both the constructor and the setter reject null.
     */
    private List<List<ActivityInstance>> activityGroups;

    public PlanDefinition(long localId, long planId, String name, long modified, long order, String thumbnail, String description, PlanDefinition.Difficulty difficulty, long duration, PlanDefinition.Goal goal, String equipment, long repeat, boolean isPro, long perWeek, boolean isCustom, boolean isPublic, Long clubId, boolean isDeleted, List<List<ActivityInstance>> activityGroups) {
        this.localId = localId;
        this.planId = planId;
        this.name = name;
        this.modified = modified;
        this.order = order;
        this.thumbnail = thumbnail;
        this.description = description;
        this.difficulty = difficulty;
        this.duration = duration;
        this.goal = goal;
        this.equipment = equipment;
        this.repeat = repeat;
        this.isPro = isPro;
        this.perWeek = perWeek;
        this.isCustom = isCustom;
        this.clubId = clubId;
        this.isPublic = isPublic;
        this.isDeleted = isDeleted;
        // A null argument becomes an empty list, so callers can iterate getActivityGroups without
        // a null check.
        this.activityGroups = (activityGroups == null) ? new ArrayList<List<ActivityInstance>>() : activityGroups;
    }

    public long getPlanId() {
        return this.planId;
    }

    public String getName() {
        return this.name;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getPerWeek() {
        return perWeek;
    }

    public String getEquipment() {
        return equipment;
    }

    public PlanDefinition.Goal getGoal() {
        return goal;
    }

    /**
     * Package-private, like the other non-public getters below; PlanDefinitionMapper in this
     * package uses them for database rows.
     */
    long getModified() {
        return modified;
    }

    long getOrder() {
        return order;
    }

    String getDescription() {
        return description;
    }

    PlanDefinition.Difficulty getDifficulty() {
        return difficulty;
    }

    public boolean isPro() {
        return isPro;
    }

    long getRepeat() {
        return repeat;
    }

    boolean isCustom() {
        return isCustom;
    }

    boolean isPublic() {
        return isPublic;
    }

    @Nullable
    Long getClubId() {
        return clubId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this definition.
     */
    public List<List<ActivityInstance>> getActivityGroups() {
        return activityGroups;
    }

    /**
     * Null is ignored and the previous groups are kept, so the list stays non-null.
     */
    public void setActivityGroups(List<List<ActivityInstance>> activityGroups) {
        if (activityGroups != null) {
            this.activityGroups = activityGroups;
        }
    }

    /**
     * Plan goals with codes 1 to 5, as stored in the goal column and read from the JSON goal
     * field.
     */
    public enum Goal {
        SHAPE(1),
        POWER(2),
        VITALITY(3),
        PERFORMANCE(4),
        REHAB(5);

        private int value;

        private Goal(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Compares the code against each constant in turn. For example, 3 returns VITALITY, while
         * 0 or 6 throws with the message PlanDefinition unknown goal : 0 (or 6).
         */
        public static Goal fromValue(int value) throws UnknownPlanDefinitionGoal {
            if (value == SHAPE.getValue()) {
                return SHAPE;
            } else if (value == POWER.getValue()) {
                return POWER;
            } else if (value == VITALITY.getValue()) {
                return VITALITY;
            } else if (value == PERFORMANCE.getValue()) {
                return PERFORMANCE;
            } else if (value == REHAB.getValue()) {
                return REHAB;
            } else {
                throw new UnknownPlanDefinitionGoal(value);
            }
        }

        /**
         * Checked, so callers must handle codes outside 1 to 5; the mapper wraps it in its own
         * invalid-data exceptions.
         */
        public static class UnknownPlanDefinitionGoal extends Exception {
            public UnknownPlanDefinitionGoal(int invalidType) {
                super("PlanDefinition unknown goal : " + invalidType);
            }
        }
    }

    /**
     * Plan difficulties with codes 0 to 4, unlike Goal, which starts at 1.
     */
    public enum Difficulty {
        NOVICE(0),
        BEGINNER(1),
        INTERMEDIATE(2),
        ADVANCED(3),
        EXPERT(4);

        private int value;

        private Difficulty(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Same linear match as Goal.fromValue; for example, 2 gives INTERMEDIATE, and 5 or -1
         * throws UnknownPlanDefinitionDifficulty.
         */
        public static Difficulty fromValue(int value) throws UnknownPlanDefinitionDifficulty {
            if (value == NOVICE.getValue()) {
                return NOVICE;
            } else if (value == BEGINNER.getValue()) {
                return BEGINNER;
            } else if (value == INTERMEDIATE.getValue()) {
                return INTERMEDIATE;
            } else if (value == ADVANCED.getValue()) {
                return ADVANCED;
            } else if (value == EXPERT.getValue()) {
                return EXPERT;
            } else {
                throw new UnknownPlanDefinitionDifficulty(value);
            }
        }

        public static class UnknownPlanDefinitionDifficulty extends Exception {
            public UnknownPlanDefinitionDifficulty(int invalidType) {
                super("PlanDefinition unknown difficulty : " + invalidType);
            }
        }
    }
}
