/*
 * Creates the SQLite banner table with the CursorUtils builder and adds an index on its validity
 * window columns.
 */
package velrato.android.virtuagym.structure.domain.banner;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

public class BannerTable {

    public static void create(SQLiteDatabase db) {
        // id is NOT NULL UNIQUE. Only id, valid_from and valid_till get explicit types; the other
        // columns use the builder's default.
        CursorUtils.createTable(db, "banner").withIdColumn()
                .addColumn("id", ColumnType.INTEGER, ColumnConstraint.NOTNULL, ColumnConstraint.UNIQUE).newLine()
                .addColumn("title")
                .addColumn("image")
                .addColumn("link")
                .addColumn("app_link")
                .addColumn("app_link_data")
                .addColumn("valid_from", ColumnType.INTEGER)
                .addColumn("valid_till", ColumnType.INTEGER)
                .addColumn("club_id")
                .addColumn("target")
                .addColumn("deleted")
                .addColumn("modified").newLine()
                .addColumn("created").execute();

        // The index is composite, so it helps lookups that filter on valid_from, or on valid_from
        // and valid_till together.
        CursorUtils.createIndex(db, "banner", new String[] {"valid_from", "valid_till"});
    }
}
