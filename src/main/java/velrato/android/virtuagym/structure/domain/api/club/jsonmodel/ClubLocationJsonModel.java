/*
 * Holds a club's latitude and longitude as strings, exactly as they were read from JSON.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ClubLocationJsonModel {

    @JsonField
    public String latitude;

    @JsonField
    public String longitude;
}
