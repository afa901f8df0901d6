// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.db;

/** Column constraints and the SQL each one adds to a column definition. */
public enum ColumnConstraint {
    NOTNULL("NOT NULL"),
    UNIQUE("UNIQUE");

    public final String sql;

    ColumnConstraint(String sql) {
        this.sql = sql;
    }
}
