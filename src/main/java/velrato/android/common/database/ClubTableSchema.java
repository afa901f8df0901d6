/*
 * Creates the SQLite "club" table through a fluent builder started by CursorUtils.createTable and
 * finished by execute. Each addColumn call adds one named, typed column. Only id, name and domain
 * carry NOT NULL. Colour and gradient values are stored as INTEGER, and id is the primary key.
 * ClubInfo.loadFromCursor reads a subset of these columns by the same names.
 */
package velrato.android.common.database;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

public class ClubTableSchema {
    /**
     * Renaming or retyping a column here also needs the matching lookup in ClubInfo.loadFromCursor
     * changed, or that lookup will no longer find the column. The chain has to end with execute;
     * primaryKey comes after the last addColumn. id is both NOT NULL and the sole key column, so
     * each row needs a distinct id.
     */
    public static void createTable(SQLiteDatabase db) {
        CursorUtils.createTable(db, "club")
                .addColumn("id", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .addColumn("url_id", ColumnType.TEXT)
                .addColumn("name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .addColumn("description", ColumnType.TEXT)
                .addColumn("domain", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .addColumn("logo", ColumnType.TEXT)
                .addColumn("print_logo", ColumnType.TEXT)
                .addColumn("logobg", ColumnType.TEXT)
                .addColumn("colour", ColumnType.INTEGER)
                .addColumn("gradient_start", ColumnType.INTEGER)
                .addColumn("gradient_end", ColumnType.INTEGER)
                .addColumn("accent_color", ColumnType.INTEGER)
                .addColumn("classes_link", ColumnType.TEXT)
                .addColumn("info_link", ColumnType.TEXT)
                .addColumn("facebook_page", ColumnType.TEXT)
                .addColumn("pro_link", ColumnType.TEXT)
                .addColumn("hours", ColumnType.TEXT)
                .addColumn("hours_notes", ColumnType.TEXT)
                .addColumn("website", ColumnType.TEXT)
                .addColumn("email", ColumnType.TEXT)
                .addColumn("location", ColumnType.TEXT)
                .addColumn("street_name", ColumnType.TEXT)
                .addColumn("street_nr", ColumnType.TEXT)
                .addColumn("zipcode", ColumnType.TEXT)
                .addColumn("formatted_address", ColumnType.TEXT)
                .addColumn("country_code", ColumnType.TEXT)
                .addColumn("phone", ColumnType.TEXT)
                .addColumn("mapimg", ColumnType.TEXT)
                .addColumn("club_info_cover_image", ColumnType.TEXT)
                .addColumn("city", ColumnType.TEXT)
                .addColumn("lang", ColumnType.TEXT)
                .addColumn("android_application_id", ColumnType.TEXT)
                .addColumn("ios_app_id", ColumnType.TEXT)
                .addColumn("portal_group_id", ColumnType.INTEGER)
                .addColumn("services", ColumnType.TEXT)
                .primaryKey(new String[]{"id"})
                .execute();
    }
}
