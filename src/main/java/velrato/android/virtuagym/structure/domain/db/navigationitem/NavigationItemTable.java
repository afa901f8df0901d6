package velrato.android.virtuagym.structure.domain.db.navigationitem;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.sql.ColumnType;
import mobidapt.android.common.sql.Creator;
import mobidapt.android.common.sql.Nullable;

public class NavigationItemTable {

    public static void createTable(SQLiteDatabase db) {
        // navigation_item_id is the primary key, so NavigationItemInserter's replace overwrites an
        // existing row with that id instead of adding one. club_id is required, and it is the
        // column NavigationItemClubDeleter matches on.
        Creator.forTable(db, "navigation_item")
                .field("navigation_item_id", ColumnType.INTEGER, Nullable.PRIMARY_KEY).end()
                .field("club_id", ColumnType.INTEGER, Nullable.NOTNULL).end()
                .field("menu_item_visible", ColumnType.INTEGER, Nullable.NOTNULL).end()
                .field("menu_item_label", ColumnType.TEXT)
                .field("menu_item_order", ColumnType.INTEGER)
                .field("menu_item_icon_android", ColumnType.TEXT)
                .field("menu_item_bottom_divider", ColumnType.INTEGER)
                .field("home_screen_visible", ColumnType.INTEGER, Nullable.NOTNULL).end()
                .field("home_screen_label", ColumnType.TEXT)
                .field("home_screen_order", ColumnType.INTEGER)
                .field("home_screen_picture", ColumnType.TEXT)
                .field("item_background_color", ColumnType.TEXT)
                .field("pro_only", ColumnType.INTEGER, Nullable.NOTNULL)
                .field("app_link", ColumnType.TEXT)
                .field("web_link_authentication_method", ColumnType.TEXT)
                .field("deleted", ColumnType.INTEGER, Nullable.NOTNULL)
                .create();
    }
}
