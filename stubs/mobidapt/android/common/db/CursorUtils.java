// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads cursor columns by name and runs schema statements, including CREATE TABLE through
 * {@link #createTable}.
 */
public class CursorUtils {

    private static final String TAG = "CursorUtils";

    // ---- reading columns by name; a missing column throws IllegalArgumentException ----

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static float getFloat(Cursor cursor, String column) {
        return cursor.getFloat(cursor.getColumnIndexOrThrow(column));
    }

    /** Non-zero integers are true; NULL reads as 0 and so as false. */
    public static boolean getBoolean(Cursor cursor, String column) {
        return getInt(cursor, column) != 0;
    }

    /** @return the column's int, or {@code fallback} when the column is absent or NULL. */
    public static int getIntOrDefault(Cursor cursor, String column, int fallback) {
        int index = cursor.getColumnIndex(column);
        if (index == -1 || cursor.isNull(index)) {
            return fallback;
        }
        return cursor.getInt(index);
    }

    public static void cursorRowToContentValues(Cursor cursor, ContentValues values) {
        DatabaseUtils.cursorRowToContentValues(cursor, values);
    }

    // ---- queries ----

    public static long longForQuery(SQLiteDatabase db, String query, String[] selectionArgs) {
        return DatabaseUtils.longForQuery(db, query, selectionArgs);
    }

    public static String stringForQuery(SQLiteDatabase db, String query, String[] selectionArgs) {
        return DatabaseUtils.stringForQuery(db, query, selectionArgs);
    }

    /** @return the text as a single-quoted SQL string literal. */
    public static String sqlEscapeString(String text) {
        return DatabaseUtils.sqlEscapeString(text);
    }

    // ---- schema statements ----

    /** Runs the statement and logs, rather than throws, an SQL failure (e.g. a column that exists). */
    public static void execSafely(SQLiteDatabase db, String sql) {
        try {
            db.execSQL(sql);
        } catch (SQLException e) {
            Log.w(TAG, "execSafely: " + sql, e);
        }
    }

    public static void dropTable(SQLiteDatabase db, String table) {
        db.execSQL("DROP TABLE IF EXISTS " + table);
    }

    /** Deletes every row and keeps the table. */
    public static void clearTable(SQLiteDatabase db, String table) {
        db.delete(table, null, null);
    }

    /** Creates, if absent, the index {@code table_col1_col2_idx} on the given columns. */
    public static void createIndex(SQLiteDatabase db, String table, String[] columns) {
        StringBuilder name = new StringBuilder(table);
        for (String column : columns) {
            name.append('_').append(column);
        }
        name.append("_idx");
        db.execSQL("CREATE INDEX IF NOT EXISTS " + name + " ON " + table + " (" + join(columns) + ")");
    }

    public static TableBuilder createTable(SQLiteDatabase db, String table) {
        return new TableBuilder(db, table);
    }

    private static String join(String[] parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (joined.length() > 0) {
                joined.append(", ");
            }
            joined.append(part);
        }
        return joined.toString();
    }

    /**
     * Collects column definitions and, on {@link #execute()}, runs CREATE TABLE followed by the
     * CREATE INDEX statements asked for with {@link #addIndex()}. Each column method acts on the
     * column added last.
     */
    public static class TableBuilder {
        private final SQLiteDatabase db;
        private final String table;
        private final List<StringBuilder> columns = new ArrayList<>();
        private final List<String> indexedColumns = new ArrayList<>();
        private String lastColumn;
        private String[] primaryKeyColumns;

        TableBuilder(SQLiteDatabase db, String table) {
            this.db = db;
            this.table = table;
        }

        /** Adds the Android row id column {@code _id INTEGER PRIMARY KEY AUTOINCREMENT}. */
        public TableBuilder withIdColumn() {
            columns.add(new StringBuilder("_id INTEGER PRIMARY KEY AUTOINCREMENT"));
            lastColumn = "_id";
            return this;
        }

        /** Adds a column without a declared type. */
        public TableBuilder addColumn(String name) {
            columns.add(new StringBuilder(name));
            lastColumn = name;
            return this;
        }

        public TableBuilder addColumn(String name, ColumnType type, ColumnConstraint... constraints) {
            StringBuilder column = new StringBuilder(name).append(' ').append(type.name());
            for (ColumnConstraint constraint : constraints) {
                column.append(' ').append(constraint.sql);
            }
            columns.add(column);
            lastColumn = name;
            return this;
        }

        /** Makes the last column the primary key. */
        public TableBuilder primaryKey() {
            columns.get(columns.size() - 1).append(" PRIMARY KEY");
            return this;
        }

        /** Adds a table-level PRIMARY KEY over the given columns. */
        public TableBuilder primaryKey(String[] keyColumns) {
            primaryKeyColumns = keyColumns;
            return this;
        }

        /** Indexes the last column once the table exists. */
        public TableBuilder addIndex() {
            indexedColumns.add(lastColumn);
            return this;
        }

        /** Starts a new line in the generated statement after the last column; layout only. */
        public TableBuilder newLine() {
            columns.get(columns.size() - 1).append('\n');
            return this;
        }

        public void execute() {
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table).append(" (");
            for (int i = 0; i < columns.size(); i++) {
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append(columns.get(i));
            }
            if (primaryKeyColumns != null) {
                sql.append(", PRIMARY KEY (").append(join(primaryKeyColumns)).append(')');
            }
            sql.append(')');
            db.execSQL(sql.toString());
            for (String column : indexedColumns) {
                createIndex(db, table, new String[]{column});
            }
        }
    }
}
