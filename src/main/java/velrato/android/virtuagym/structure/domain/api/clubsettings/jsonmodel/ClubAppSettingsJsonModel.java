/*
 * Holds a club's mobile app settings as read from JSON: the club id as text, the navigation items
 * and the home screen styling. Every field can be null after parsing.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ClubAppSettingsJsonModel {

    @JsonField
    public String clubId;

    @JsonField
    public List<NavigationItemJsonModel> navigationItems;

    @JsonField
    public CustomHomeScreenSettingsJsonModel customHomeScreenSettings;

}
