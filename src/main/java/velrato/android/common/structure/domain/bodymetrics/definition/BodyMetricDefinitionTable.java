/*
 * Creates the "bodymetricdef" table through the CursorUtils builder. It has an id column, a
 * required unique type, a required name, flag columns, unit names, numeric limits, an order column
 * and a last-used column.
 */
package velrato.android.common.structure.domain.bodymetrics.definition;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

public class BodyMetricDefinitionTable {

    public static void createTable(SQLiteDatabase database) {
        // The UNIQUE constraint on "type" allows at most one definition per type, which matches
        // findByType limiting its query to one row. "ord" is the column BodyMetricDefinitionReader
        // sorts by.
        CursorUtils.createTable(database, "bodymetricdef")
                .withIdColumn()
                .addColumn("type", ColumnType.TEXT, ColumnConstraint.NOTNULL, ColumnConstraint.UNIQUE)
                    .newLine()
                .addColumn("name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                    .newLine()
                .addColumn("read_only", ColumnType.INTEGER)
                .addColumn("pro_only", ColumnType.INTEGER)
                .addColumn("unit_metric", ColumnType.TEXT)
                .addColumn("unit_imperial", ColumnType.TEXT)
                .addColumn("unit_type", ColumnType.INTEGER)
                .addColumn("max", ColumnType.REAL)
                .addColumn("increment", ColumnType.REAL)
                .addColumn("ord", ColumnType.INTEGER)
                .addColumn("lastused", ColumnType.INTEGER)
                    .newLine()
                .execute();
    }

}
