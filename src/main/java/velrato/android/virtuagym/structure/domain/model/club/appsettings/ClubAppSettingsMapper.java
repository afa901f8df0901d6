/*
 * Turns the club app settings JSON model into a ClubSettings object. It parses the club id, copies
 * five home screen display fields from the nested custom home screen settings, and converts the
 * navigation items through the injected NavigationItemMapper, tagging each one with the parsed
 * club id. The navigationItemMapper field is set by member injection and must be set before map is
 * called.
 */
package velrato.android.virtuagym.structure.domain.model.club.appsettings;

import velrato.android.common.structure.data.Model;
import velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapper;

import java.util.List;

public class ClubAppSettingsMapper extends Model {

    NavigationItemMapper navigationItemMapper;

    public ClubSettings map(ClubAppSettingsJsonModel clubAppSettingsJsonModel) {
        // Long.parseLong throws NumberFormatException when clubId is null or not a plain decimal
        // number, so map fails before anything is built.
        long clubId = Long.parseLong(clubAppSettingsJsonModel.clubId);
        // A null customHomeScreenSettings makes the constructor call below throw
        // NullPointerException.
        CustomHomeScreenSettingsJsonModel customHomeScreenSettings = clubAppSettingsJsonModel.customHomeScreenSettings;
        // A null navigationItems list comes back as an empty list. Items with an unknown
        // visibility value are left out of the result.
        List<NavigationItem> navigationItems = navigationItemMapper.fromJsonModels(clubAppSettingsJsonModel.navigationItems, clubId);
        return new ClubSettings(
                clubId,
                customHomeScreenSettings.backgroundColor,
                customHomeScreenSettings.itemsPerRow,
                customHomeScreenSettings.horizontalTextAlignment,
                customHomeScreenSettings.textShadowEnabled,
                customHomeScreenSettings.homescreenItemsShape,
                navigationItems);
    }
}
