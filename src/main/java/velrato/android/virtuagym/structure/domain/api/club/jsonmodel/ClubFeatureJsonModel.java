/*
 * Holds a club's on/off feature switches, one primitive boolean per JSON key named in its
 * @JsonField. Each flag starts false and keeps that value when its key is missing from the input.
 * Its mapper writes every flag back, so a round trip always yields all ten keys.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The feature flags of a club; numbers 0 and 1 are read as false and true.
 */
@JsonObject
public class ClubFeatureJsonModel {

    @JsonField(name = "qrcodes")
    public boolean qrcodes;

    @JsonField(name = "platform_challenges")
    public boolean platformChallenges;

    @JsonField(name = "nutrition")
    public boolean nutrition;

    @JsonField(name = "community")
    public boolean community;

    @JsonField(name = "progress_tracker")
    public boolean progressTracker;

    @JsonField(name = "training")
    public boolean training;

    @JsonField(name = "plan_creation")
    public boolean planCreation;

    @JsonField(name = "platform_plans")
    public boolean platformPlans;

    @JsonField(name = "club_plans")
    public boolean clubPlans;

    @JsonField(name = "custom_homescreen")
    public boolean customHomescreen;
}
