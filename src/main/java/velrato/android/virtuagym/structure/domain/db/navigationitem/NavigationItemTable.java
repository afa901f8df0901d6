/*
 * Creates the navigation_item table with a CursorUtils builder chain that execute() runs. Rows are
 * keyed by navigation_item_id and belong to a club through club_id; the columns describe a
 * side-menu entry, a home-screen tile, a background color, links and flags.
 */
package velrato.android.virtuagym.structure.domain.db.navigationitem;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.CursorUtils;

public class NavigationItemTable {

    public static void createTable(SQLiteDatabase db) {
        // club_id, the two visibility flags, pro_only and deleted are declared NOT NULL with no
        // default here, so each row written must carry all five; labels, orders, icon, picture,
        // color and links may be null.
        CursorUtils.createTable(db, "navigation_item")
                .addColumn("navigation_item_id", ColumnType.INTEGER).primaryKey().newLine()
                .addColumn("club_id", ColumnType.INTEGER, ColumnConstraint.NOTNULL).newLine()
                .addColumn("menu_item_visible", ColumnType.INTEGER, ColumnConstraint.NOTNULL).newLine()
                .addColumn("menu_item_label", ColumnType.TEXT)
                .addColumn("menu_item_order", ColumnType.INTEGER)
                .addColumn("menu_item_icon_android", ColumnType.TEXT)
                .addColumn("menu_item_bottom_divider", ColumnType.INTEGER)
                .addColumn("home_screen_visible", ColumnType.INTEGER, ColumnConstraint.NOTNULL).newLine()
                .addColumn("home_screen_label", ColumnType.TEXT)
                .addColumn("home_screen_order", ColumnType.INTEGER)
                .addColumn("home_screen_picture", ColumnType.TEXT)
                .addColumn("item_background_color", ColumnType.TEXT)
                .addColumn("pro_only", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .addColumn("app_link", ColumnType.TEXT)
                .addColumn("web_link_authentication_method", ColumnType.TEXT)
                .addColumn("deleted", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .execute();
    }
}
