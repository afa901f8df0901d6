/*
 * Holds one club service as its icon, id and text strings.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ClubServiceJsonModel {

    @JsonField
    public String icon;

    @JsonField
    public String serviceId;

    @JsonField
    public String text;
}
