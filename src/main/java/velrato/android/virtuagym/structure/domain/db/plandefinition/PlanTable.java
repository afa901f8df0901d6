/*
 * Creates the SQLite plan table through the CursorUtils builder: an id column plus the plan
 * columns, with planid both NOT NULL and UNIQUE. That uniqueness lets PlanWriter's
 * replace-on-conflict insert overwrite a plan by planid, and it limits PlanDeleter to removing at
 * most one plan row per definition.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

/**
 * plan table
 */
public class PlanTable {

    public static void createTable(SQLiteDatabase db){

    	// Inserts must supply planid, name, difficulty, descr, repeat, pro and perweek, because
    	// each is NOT NULL; the addIndex calls follow planid, timestamp, modified, lastused,
    	// clubid and name.
    	CursorUtils.createTable(db, "plan")
    		.withIdColumn()
    		.addColumn("planid", ColumnType.INTEGER, ColumnConstraint.NOTNULL, ColumnConstraint.UNIQUE)
		    .addIndex()
    		.addColumn("timestamp", ColumnType.INTEGER)
			.addIndex()
			.addColumn("modified", ColumnType.INTEGER)
			.addIndex()
			.addColumn("deleted", ColumnType.INTEGER)
			.addColumn("lastused", ColumnType.INTEGER)
			.addIndex()
			.addColumn("ord", ColumnType.INTEGER)
			.addColumn("clubid", ColumnType.INTEGER)
			.addIndex()
			.addColumn("name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addIndex()
			.addColumn("thumbnail", ColumnType.TEXT)
			.addColumn("goal", ColumnType.INTEGER)
			.addColumn("duration", ColumnType.INTEGER)
			.addColumn("difficulty", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("descr", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("repeat", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("pro", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("registered", ColumnType.INTEGER)
			.addColumn("perweek", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("is_custom", ColumnType.INTEGER)
			.addColumn("is_public", ColumnType.INTEGER)
			.addColumn("equipment", ColumnType.TEXT)
			.execute();
    } 
}
