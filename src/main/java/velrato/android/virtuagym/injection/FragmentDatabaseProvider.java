/*
 * A Dagger factory that forwards each request for an SQLiteDatabase to the application component.
 * get() returns it untyped through getDatabase(), which rejects a null result.
 */
package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.injection.component.AppComponent;
import dagger.internal.Factory;

/**
 * Supplies the AppComponent's SQLiteDatabase on every get() call, with no caching. The AppComponent
 * is captured at construction.
 */
class FragmentDatabaseProvider implements Factory {
    final FragmentComponentImpl component;
    final FragmentComponentBuilder module;
    private final AppComponent applicationComponent;

    FragmentDatabaseProvider(FragmentComponentImpl component, FragmentComponentBuilder module) {
        this.component = component;
        this.module = module;
        this.applicationComponent = module.applicationComponent;
    }

    @Override
    public Object get() {
        return getDatabase();
    }

    public SQLiteDatabase getDatabase() {
        SQLiteDatabase sQLiteDatabase = this.applicationComponent.getDatabase();
        // A null database from the component becomes a NullPointerException here, so every value
        // get() returns is non-null.
        if (sQLiteDatabase != null) {
            return sQLiteDatabase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
