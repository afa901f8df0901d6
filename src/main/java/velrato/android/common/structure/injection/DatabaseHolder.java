package velrato.android.common.structure.injection;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the database that is handed out by its factory.
 */
public class DatabaseHolder {

    private SQLiteDatabase database;

    /**
     * A null database is kept; DatabaseFactory throws when it is requested.
     */
    public DatabaseHolder(SQLiteDatabase database) {
        this.database = database;
    }

    SQLiteDatabase getDatabase() {
        return database;
    }
}
