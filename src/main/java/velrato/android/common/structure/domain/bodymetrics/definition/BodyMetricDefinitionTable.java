package velrato.android.common.structure.domain.bodymetrics.definition;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

/**
 * Schema of bodymetricdef. The queries in this package read type, filter on it, and sort by ord
 * ascending.
 */
public class BodyMetricDefinitionTable {

    public static void createTable(SQLiteDatabase database) {
        // type is NOT NULL and UNIQUE, so each type maps to at most one definition row.
        CursorUtils.table(database, "bodymetricdef")
                .withId()
                .column("type", ColumnType.TEXT, ColumnConstraint.NOTNULL, ColumnConstraint.UNIQUE)
                    .endColumn()
                .column("name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
                    .endColumn()
                .column("read_only", ColumnType.INTEGER)
                .column("pro_only", ColumnType.INTEGER)
                .column("unit_metric", ColumnType.TEXT)
                .column("unit_imperial", ColumnType.TEXT)
                .column("unit_type", ColumnType.INTEGER)
                .column("max", ColumnType.REAL)
                .column("increment", ColumnType.REAL)
                .column("ord", ColumnType.INTEGER)
                .column("lastused", ColumnType.INTEGER)
                    .endColumn()
                .create();
    }

}
