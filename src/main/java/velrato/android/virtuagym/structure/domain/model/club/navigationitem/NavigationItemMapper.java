/*
 * Converts NavigationItem to and from its two outside forms. toContentValues writes one database
 * row, using 1 and 0 for booleans and the Visibility code in "pro_only". fromCursor reads the same
 * column names back from the cursor's current row. fromJsonModels builds items from the API's JSON
 * models and tags each with the club id it is given. An unknown visibility code never escapes as
 * an exception: the cursor path returns null for that row, and the JSON path drops that item and
 * prints the stack trace.
 */
package velrato.android.virtuagym.structure.domain.model.club.navigationitem;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem.Visibility;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem.Visibility.UnknownNavigationItemVisibility;

import java.util.ArrayList;
import java.util.List;

public class NavigationItemMapper {

    /**
     * The column names here must match the ones fromCursor reads, or a round trip loses data.
     */
    public ContentValues toContentValues(NavigationItem navigationItem) {
        ContentValues cv = new ContentValues();

        cv.put("navigation_item_id", navigationItem.getNavigationItemId());
        cv.put("club_id", navigationItem.getClubId());
        cv.put("menu_item_visible", navigationItem.isMenuItemVisible() ? 1 : 0);
        cv.put("menu_item_label", navigationItem.getMenuItemLabel());
        cv.put("menu_item_order", navigationItem.getMenuItemOrder());
        cv.put("menu_item_icon_android", navigationItem.getMenuItemIconAndroid());
        cv.put("menu_item_bottom_divider", navigationItem.isMenuItemBottomDivider() ? 1 : 0);

        cv.put("home_screen_visible", navigationItem.isHomeScreenVisible() ? 1 : 0);
        cv.put("home_screen_label", navigationItem.getHomeScreenLabel());
        cv.put("home_screen_order", navigationItem.getHomeScreenOrder());
        cv.put("home_screen_picture", navigationItem.getHomeScreenPicture());
        cv.put("item_background_color", navigationItem.getItemBackgroundColor());
        // The audience is saved as its integer code, so fromCursor can restore it with
        // Visibility.fromValue. A null visibility throws NullPointerException here.
        cv.put("pro_only", navigationItem.getVisibility().getValue());
        cv.put("app_link", navigationItem.getAppLink());
        cv.put("web_link_authentication_method", navigationItem.getWebLinkAuthenticationMethod());
        cv.put("deleted", navigationItem.isDeleted() ? 1 : 0);

        return cv;
    }

    /**
     * The cursor must already be positioned on a row. The method returns null when the stored
     * "pro_only" code is unknown, so callers must check the result for null.
     */
    public NavigationItem fromCursor(Cursor cursor) {
        NavigationItem navigationItem = null;

        try {
            // Visibility is resolved first, so an unknown code skips building the item altogether.
            Visibility visibility = Visibility.fromValue(CursorHelper.getInt(cursor, "pro_only"));
            navigationItem = new NavigationItem(
                    CursorHelper.getInt(cursor, "navigation_item_id"),
                    CursorHelper.getLong(cursor, "club_id"),
                    CursorHelper.getBoolean(cursor, "menu_item_visible"),
                    CursorHelper.getString(cursor, "menu_item_label"),
                    CursorHelper.getInt(cursor, "menu_item_order"),
                    CursorHelper.getString(cursor, "menu_item_icon_android"),
                    CursorHelper.getBoolean(cursor, "menu_item_bottom_divider"),
                    CursorHelper.getBoolean(cursor, "home_screen_visible"),
                    CursorHelper.getString(cursor, "home_screen_label"),
                    CursorHelper.getInt(cursor, "home_screen_order"),
                    CursorHelper.getString(cursor, "home_screen_picture"),
                    CursorHelper.getString(cursor, "item_background_color"),
                    visibility,
                    CursorHelper.getString(cursor, "app_link"),
                    CursorHelper.getString(cursor, "web_link_authentication_method"),
                    CursorHelper.getBoolean(cursor, "deleted")
            );
        } catch (UnknownNavigationItemVisibility e) {
            e.printStackTrace();
        }

        return navigationItem;
    }

    /**
     * Never returns null. A null input list gives an empty list, and the order of the surviving
     * items follows the input order.
     */
    @NonNull
    public List<NavigationItem> fromJsonModels(List<NavigationItemJsonModel> navigationItemsJsonModel, long clubId) {
        List<NavigationItem> navigationItems = new ArrayList<>();

        // The null check sits inside the loop condition, so a null list simply runs the loop zero
        // times.
        for (int i = 0; navigationItemsJsonModel != null && i < navigationItemsJsonModel.size(); i++) {
            try {
                NavigationItem navigationItem = fromJsonModel(navigationItemsJsonModel.get(i), clubId);
                navigationItems.add(navigationItem);
            } catch (UnknownNavigationItemVisibility e) {
                e.printStackTrace();
            }
        }
        return navigationItems;
    }

    /**
     * The club id comes from the parameter, not from the item JSON. The Android-specific fields
     * androidLink and homeScreenPictureAndroid become appLink and homeScreenPicture.
     */
    private NavigationItem fromJsonModel(NavigationItemJsonModel navigationItemJsonModel, long clubId) throws UnknownNavigationItemVisibility {
        Visibility visibility = Visibility.fromValue(navigationItemJsonModel.proOnly);

        return new NavigationItem(
                navigationItemJsonModel.navigationItemId,
                clubId,
                navigationItemJsonModel.menuItemVisible,
                navigationItemJsonModel.menuItemLabel,
                navigationItemJsonModel.menuItemOrder,
                navigationItemJsonModel.menuItemIconAndroid,
                navigationItemJsonModel.menuItemBottomDivider,
                navigationItemJsonModel.homeScreenVisible,
                navigationItemJsonModel.homeScreenLabel,
                navigationItemJsonModel.homeScreenOrder,
                navigationItemJsonModel.homeScreenPictureAndroid,
                navigationItemJsonModel.itemBackgroundColor,
                visibility,
                navigationItemJsonModel.androidLink,
                navigationItemJsonModel.webLinkAuthenticationMethod,
                navigationItemJsonModel.deleted == 1
        );
    }
}
