// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.db;

/** SQLite column type affinities. */
public enum ColumnType {
    INTEGER, REAL, TEXT, BLOB
}
