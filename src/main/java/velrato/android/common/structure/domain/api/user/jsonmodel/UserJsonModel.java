/*
 * Holds the user record exchanged with the API as public mutable fields, each read and written by
 * UserJsonModel$$JsonObjectMapper under a snake_case key. Primitive fields stay 0 or false when
 * their key is missing, while strings and lists stay null.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class UserJsonModel {
    @JsonField public List<Integer> coachClubIds;
    @JsonField public List<Integer> adminClubIds;
    @JsonField public List<Integer> employeeClubIds;
    @JsonField public List<String> selectedBodymetrics;

    @JsonField public boolean hasCoach;
    @JsonField public int nrLikes;

    /**
     * Carried under the JSON key id, not user_id.
     */
    @JsonField public long userId;
    @JsonField public String username;
    @JsonField public String usernameUrl;
    @JsonField public String firstname;
    @JsonField public String lastname;
    @JsonField public String gender;
    @JsonField public String userAvatar;
    @JsonField public String coverPhoto;
    @JsonField public String birthday;
    @JsonField public int pro;
    @JsonField public int activated;
    @JsonField public String language;
    @JsonField public String contentLanguage;

    /**
     * Both measurements are parsed as doubles and narrowed to float.
     */
    @JsonField public float length;
    @JsonField public float weight;
    @JsonField public String lengthUnit;
    @JsonField public String weightUnit;

    @JsonField public List<Integer> clubIds;
    @JsonField public long timestampEdit;
    @JsonField public long totalKcal;
    @JsonField public long totalMin;
    @JsonField public long totalKm;

    @JsonField public long fitnessPoints;

    @JsonField public String country;
    @JsonField public String city;
    @JsonField public String timezone;

}
