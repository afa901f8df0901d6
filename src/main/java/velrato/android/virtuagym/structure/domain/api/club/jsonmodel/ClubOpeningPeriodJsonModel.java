/*
 * Holds one opening period, with a day number and start and end times kept as strings.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ClubOpeningPeriodJsonModel {

    @JsonField
    public int day;

    @JsonField
    public String endTime;

    @JsonField
    public String startTime;
}
