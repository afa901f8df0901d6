/*
 * Creates the SQLite activitydef table that holds activity definitions, using the CursorUtils
 * table builder. It declares column names, storage types and constraints that the queries, the
 * mapper's ContentValues and the inserter all rely on.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

/**
 * Has no state; its single static method is meant to be called while the database schema is being
 * created.
 */
public class ActivityDefinitionTable {

    /**
     * Takes the open database on which the builder executes the CREATE statement.
     */
    public static void create(SQLiteDatabase db) {
        // The NOT NULL UNIQUE constraint on actdefid is what lets the inserter's CONFLICT_REPLACE
        // overwrite an existing definition instead of adding a duplicate. The column names here
        // must match the keys that ActivityDefinitionMapper puts into ContentValues and the names
        // used in ActivityDefinitionQuery filters, such as actdefid and club_id. Because name,
        // name_safe, activitytype and difficulty are NOT NULL without defaults, a definition
        // missing any of them is not stored; insertWithOnConflict then returns -1 and the inserter
        // does not count it.
        CursorUtils.createTable(db, "activitydef").withIdColumn()
                .addColumn("actdefid", ColumnType.INTEGER, ColumnConstraint.NOTNULL, ColumnConstraint.UNIQUE).newLine()
                .addColumn("url_id", ColumnType.TEXT)
                .addColumn("ord", ColumnType.INTEGER)
                .addColumn("lastused", ColumnType.INTEGER)
                .addColumn("name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .addColumn("name_safe", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .addColumn("activitytype", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .addColumn("met", ColumnType.REAL)
                .addColumn("difficulty", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .addColumn("search", ColumnType.TEXT)
                .addColumn("musc_prim", ColumnType.TEXT)
                .addColumn("musc_sec", ColumnType.TEXT)
                .addColumn("musc_prim_keys", ColumnType.TEXT)
                .addColumn("musc_sec_keys", ColumnType.TEXT)
                .addColumn("usesweights", ColumnType.INTEGER)
                .addColumn("gps", ColumnType.INTEGER)
                .addColumn("def_reps", ColumnType.BLOB)
                .addColumn("def_duration", ColumnType.INTEGER)
                .addColumn("video", ColumnType.TEXT)
                .addColumn("still", ColumnType.TEXT)
                .addColumn("thumbnail", ColumnType.TEXT)
                .addColumn("pro", ColumnType.INTEGER)
                .addColumn("readonly", ColumnType.INTEGER)
                .addColumn("hasdistance", ColumnType.INTEGER)
                .addColumn("club_id", ColumnType.INTEGER)
                .addColumn("is_class", ColumnType.INTEGER)
                .addColumn("modified", ColumnType.INTEGER).newLine()
                .addColumn("rest_period", ColumnType.INTEGER)
                .addColumn("rest_after_exercise", ColumnType.INTEGER)
                .addColumn("addable", ColumnType.INTEGER).newLine()
                .addColumn("youtube_id", ColumnType.TEXT)
                .addColumn("equipment", ColumnType.TEXT)
                .addColumn("equipment_keys", ColumnType.TEXT)
                .execute();
    }

}
