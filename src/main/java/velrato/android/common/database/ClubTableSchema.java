package velrato.android.common.database;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.ColumnConstraint;
import mobidapt.android.common.util.ColumnType;
import mobidapt.android.common.util.SchemaBuilder;

/**
 * Defines the local "club" table. Column names here are the same strings ClubInfo.loadFromCursor
 * looks up, so renaming a column on one side alone breaks the lookup there.
 */
public class ClubTableSchema {
    public static void createTable(SQLiteDatabase db) {
        // id is the only primary key; id, name and domain are NOT NULL, so an insert lacking any
        // of them fails. Colour, gradient and accent values and portal_group_id are INTEGER
        // columns; all others are TEXT.
        SchemaBuilder.table(db, "club")
                .create().column("id", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .column("url_id", ColumnType.TEXT)
                .column("name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .column("description", ColumnType.TEXT)
                .column("domain", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .column("logo", ColumnType.TEXT)
                .column("print_logo", ColumnType.TEXT)
                .column("logobg", ColumnType.TEXT)
                .column("colour", ColumnType.INTEGER)
                .column("gradient_start", ColumnType.INTEGER)
                .column("gradient_end", ColumnType.INTEGER)
                .column("accent_color", ColumnType.INTEGER)
                .column("classes_link", ColumnType.TEXT)
                .column("info_link", ColumnType.TEXT)
                .column("facebook_page", ColumnType.TEXT)
                .column("pro_link", ColumnType.TEXT)
                .column("hours", ColumnType.TEXT)
                .column("hours_notes", ColumnType.TEXT)
                .column("website", ColumnType.TEXT)
                .column("email", ColumnType.TEXT)
                .column("location", ColumnType.TEXT)
                .column("street_name", ColumnType.TEXT)
                .column("street_nr", ColumnType.TEXT)
                .column("zipcode", ColumnType.TEXT)
                .column("formatted_address", ColumnType.TEXT)
                .column("country_code", ColumnType.TEXT)
                .column("phone", ColumnType.TEXT)
                .column("mapimg", ColumnType.TEXT)
                .column("club_info_cover_image", ColumnType.TEXT)
                .column("city", ColumnType.TEXT)
                .column("lang", ColumnType.TEXT)
                .column("android_application_id", ColumnType.TEXT)
                .column("ios_app_id", ColumnType.TEXT)
                .column("portal_group_id", ColumnType.INTEGER)
                .column("services", ColumnType.TEXT)
                .primaryKey(new String[]{"id"})
                .execute();
    }
}
