/*
 * Assembles a SELECT string in build from state gathered by the chained setters: the column,
 * table, group and order arrays are replaced by each call, while join and where text accumulate in
 * StringBuilders in call order. The where helpers only append fragments, so a column must come
 * through where or and before its comparison, e.g. where("a").whereEquals(1).and("b").whereNull().
 * build does not change the state, so it can be called again and reads the current state each
 * time.
 */
package velrato.android.common.structure.data.db;

import android.database.DatabaseUtils;
import android.text.TextUtils;

/**
 * Builds a SELECT statement step by step, e.g.
 * {@code new QueryBuilder().select().from("actinst").where("dirty").whereEquals(1).build()}
 * gives {@code SELECT * FROM actinst WHERE dirty = 1}. Values are written into the SQL (strings
 * escaped), because the queries are run with rawQuery(sql, null).
 */
public class QueryBuilder {

    /**
     * Empty arrays mean the clause is left out; select() with no arguments resets columns to
     * empty.
     */
    private String[] columns = new String[0];
    private String[] tables = new String[0];
    private final StringBuilder joins = new StringBuilder();
    private final StringBuilder where = new StringBuilder();
    private String[] groupBy = new String[0];
    private String[] orderBy = new String[0];
    /**
     * -1 means no LIMIT; build adds one for any value of zero or more, so limit(0) yields LIMIT 0.
     */
    private int limit = -1;

    /**
     * With no columns every column is selected; with a join, every column of the first table.
     */
    public QueryBuilder select(String... columns) {
        this.columns = columns;
        return this;
    }

    public QueryBuilder from(String... tables) {
        this.tables = tables;
        return this;
    }

    /**
     * The join text is kept in call order, so on attaches to whichever join was appended just
     * before it.
     */
    public QueryBuilder leftJoin(String table) {
        joins.append(" LEFT JOIN ").append(table);
        return this;
    }

    public QueryBuilder on(String condition) {
        joins.append(" ON ").append(condition);
        return this;
    }

    /**
     * Each call adds another WHERE keyword, so every condition after the first goes through and.
     */
    public QueryBuilder where(String column) {
        where.append(" WHERE ").append(column);
        return this;
    }

    public QueryBuilder and(String column) {
        where.append(" AND ").append(column);
        return this;
    }

    public QueryBuilder whereNull() {
        where.append(" IS NULL");
        return this;
    }

    public QueryBuilder whereNotNull() {
        where.append(" IS NOT NULL");
        return this;
    }

    public QueryBuilder whereEquals(Object value) {
        return compare("=", value);
    }

    public QueryBuilder whereGreaterThan(Object value) {
        return compare(">", value);
    }

    public QueryBuilder whereLessThan(Object value) {
        return compare("<", value);
    }

    public QueryBuilder whereLessOrEqual(Object value) {
        return compare("<=", value);
    }

    public QueryBuilder groupBy(String... columns) {
        groupBy = columns;
        return this;
    }

    public QueryBuilder orderBy(String... columns) {
        orderBy = columns;
        return this;
    }

    public QueryBuilder limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Query build() {
        StringBuilder sql = new StringBuilder("SELECT ");
        if (columns.length > 0) {
            sql.append(TextUtils.join(", ", columns));
        } else if (joins.length() > 0) {
            // Reads tables[0], so from must have named at least one table when a join is present
            // and no columns are given.
            sql.append(tables[0]).append(".*");
        } else {
            sql.append("*");
        }
        // Joins follow the comma-joined tables, then the where text, keeping the order SQL
        // requires before GROUP BY, ORDER BY and LIMIT.
        sql.append(" FROM ").append(TextUtils.join(", ", tables)).append(joins).append(where);
        if (groupBy.length > 0) {
            sql.append(" GROUP BY ").append(TextUtils.join(", ", groupBy));
        }
        if (orderBy.length > 0) {
            sql.append(" ORDER BY ").append(TextUtils.join(", ", orderBy));
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return new Query(sql.toString());
    }

    private QueryBuilder compare(String operator, Object value) {
        where.append(' ').append(operator).append(' ').append(toLiteral(value));
        return this;
    }

    /**
     * Null becomes NULL, booleans 1 or 0, numbers their toString, and anything else its toString
     * quoted and escaped, e.g. O'Neil becomes 'O''Neil'.
     */
    private static String toLiteral(Object value) {
        if (value == null) {
            return "NULL";
        } else if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        } else if (value instanceof Number) {
            return value.toString();
        }
        return DatabaseUtils.sqlEscapeString(value.toString());
    }
}
