/*
 * Holds home screen styling as read from JSON. The three strings stay null when their keys are
 * absent; itemsPerRow defaults to 0 and textShadowEnabled to false.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class CustomHomeScreenSettingsJsonModel {

    @JsonField
    public String backgroundColor;

    @JsonField
    public String horizontalTextAlignment;

    @JsonField
    public String homescreenItemsShape;

    @JsonField
    public int itemsPerRow;

    @JsonField
    public boolean textShadowEnabled;

}
