package velrato.android.common.structure.data.db;

/**
 * A finished SQL statement, as built by QueryBuilder; the values are written into the SQL, so it
 * is run with no selection args.
 */
public class Query {

    private final String sql;

    public Query(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }

    @Override
    public String toString() {
        return sql;
    }
}
