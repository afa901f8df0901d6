/*
 * Holds one user's entry in a challenge ranking and loads it from the "challenge_ranking" table.
 * The column names match the JSON keys rather than the field names, for example ranking for rank
 * and user_avatar for avatar.
 */
package velrato.android.virtuagym.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

/**
 * A data model for challenge ranking
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ChallengeRankingInfo implements CursorParseable {

	@JsonField
	public int rank;
	@JsonField
	public String displayName;
	@JsonField
	public int userId;
	@JsonField
	public String avatar;
	@JsonField
	public String unit;
	@JsonField
	public boolean inProgress;
	@JsonField
	public String difSinceStart;

	@Override
	public CursorParseable fromCursor(Cursor cursor) {
		// Loads the current row into this object and returns it, so the result is the same
		// instance the method was called on.
		return readFromCursor(cursor);
	}

	public ChallengeRankingInfo readFromCursor(Cursor cursor) {

		rank = cursor.getInt(cursor.getColumnIndex("ranking"));
		displayName = cursor.getString(cursor.getColumnIndex("user_displayname"));
		userId = cursor.getInt(cursor.getColumnIndex("user_id"));
		avatar = cursor.getString(cursor.getColumnIndex("user_avatar"));
		unit = cursor.getString(cursor.getColumnIndex("unit"));
		// Only a stored 1 counts as in progress; 0 or any other integer reads as false.
		inProgress = cursor.getInt(cursor.getColumnIndex("in_progress")) == 1;
		difSinceStart = cursor.getString(cursor.getColumnIndex("dif_since_start"));

		return this;
	}

	public static void createTable(SQLiteDatabase db) {
		CursorUtils.createTable(db, "challenge_ranking")
			.addColumn("ranking", ColumnType.INTEGER, ColumnConstraint.UNIQUE).primaryKey()
			.addColumn("user_displayname", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("user_id", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("user_avatar", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("unit", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("in_progress", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("dif_since_start", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.execute();
	}
}
