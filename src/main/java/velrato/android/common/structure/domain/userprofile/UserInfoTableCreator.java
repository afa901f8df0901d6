/*
 * Creates the user_info table through the CursorUtils table builder, with a unique integer user_id
 * key and required display name, avatar and online-state columns.
 */
package velrato.android.common.structure.domain.userprofile;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

/**
 * Table creator for creating the SQLite table for storing the user info
 */
public class UserInfoTableCreator {

    public static void createTable(SQLiteDatabase database) {
        // The chain builds the table definition step by step and execute runs it. Rows that lack a
        // display name, avatar or online flag break the NOTNULL constraints.
        CursorUtils.createTable(database, "user_info").addColumn("user_id", ColumnType.INTEGER, ColumnConstraint.UNIQUE).primaryKey()
                .addColumn("user_displayname", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .addColumn("user_avatar", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                .addColumn("is_online", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
                .execute();
    }
}
