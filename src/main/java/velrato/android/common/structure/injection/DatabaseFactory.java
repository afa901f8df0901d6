/*
 * Hands out the SQLiteDatabase stored in a DatabaseHolder as a Factory, returning the same
 * database on each get; the holder never opens or replaces it.
 */
package velrato.android.common.structure.injection;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;

public final class DatabaseFactory implements Factory<SQLiteDatabase> {
    private final DatabaseHolder holder;

    public DatabaseFactory(DatabaseHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public SQLiteDatabase get() {
        return provideDatabase();
    }

    public SQLiteDatabase provideDatabase() {
        SQLiteDatabase result = holder.getDatabase();
        // A holder built with a null database fails here on every get, not at construction.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<SQLiteDatabase> create(DatabaseHolder holder) {
        return new DatabaseFactory(holder);
    }
}
