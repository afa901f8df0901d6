/*
 * Maps one community group between three forms: JSON through the LoganSquare annotations, a
 * ContentValues row for the fitgroup table, and a Cursor row read back from that table.
 * writeToValues and readFromCursor use the same column names, so a row stored by replaceRow reads
 * back through fromCursor once createTable has made the table. Booleans are kept as 1 or 0.
 * hasMoreUpdates has no column, so it does not survive a round trip through the database.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

/**
 * A community group. groupType is local: it tells which list (fitgroups, joined groups, search
 * results...) the row was loaded for, so one group can be stored once per list.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class GroupInfo implements CursorParseable {

	/**
	 * Stored as group_id, one half of the composite primary key.
	 */
	@JsonField
	public int id;
	@JsonField
	public String name;
	@JsonField
	public String description;
	@JsonField
	public String image;
	@JsonField
	public String pictureId;
	@JsonField
	public boolean joined;
	@JsonField
	public boolean isMember;
	@JsonField
	public boolean isAdmin;
	/**
	 * Kept as an int rather than a boolean, and stored without conversion.
	 */
	@JsonField
	public int allowedToPost;
	@JsonField
	public int nrMembers;
	/**
	 * JSON only: no column exists for it, so a group read from the database has false here.
	 */
	@JsonField
	public boolean hasMoreUpdates;

	/**
	 * Has no JsonField, so a group parsed from JSON has 0 here. The caller must set it before
	 * replaceRow, or the row is filed under list type 0.
	 */
	public int groupType;

	@Override
	public CursorParseable fromCursor(Cursor cursor) {
		// Fills this same instance and returns it rather than building a new object.
		return readFromCursor(cursor);
	}

	/**
	 * Writes into the caller's values and returns this for chaining. The column names must stay in
	 * step with createTable and readFromCursor.
	 */
	public GroupInfo writeToValues(ContentValues values) {
		values.put("group_id", id);
		values.put("local_group_type", groupType);
		values.put("name", name);
		values.put("description", description);
		values.put("image", image);
		values.put("picture_id", pictureId);
		// SQLite has no boolean type, so true and false go in as 1 and 0, and readFromCursor turns
		// them back.
		values.put("joined", joined ? 1 : 0);
		values.put("is_member", isMember ? 1 : 0);
		values.put("is_admin", isAdmin ? 1 : 0);
		values.put("allowed_to_post", allowedToPost);
		values.put("nr_members", nrMembers);
		return this;
	}

	/**
	 * Reads each column of the cursor's current row by name and overwrites every stored field of
	 * this instance.
	 */
	public GroupInfo readFromCursor(Cursor cursor) {
		id = CursorUtils.getInt(cursor, "group_id");
		groupType = CursorUtils.getInt(cursor, "local_group_type");
		name = CursorUtils.getString(cursor, "name");
		description = CursorUtils.getString(cursor, "description");
		image = CursorUtils.getString(cursor, "image");
		pictureId = CursorUtils.getString(cursor, "picture_id");
		joined = CursorUtils.getBoolean(cursor, "joined");
		isMember = CursorUtils.getBoolean(cursor, "is_member");
		isAdmin = CursorUtils.getBoolean(cursor, "is_admin");
		allowedToPost = CursorUtils.getInt(cursor, "allowed_to_post");
		nrMembers = CursorUtils.getInt(cursor, "nr_members");
		return this;
	}

	/**
	 * REPLACE on (group_id, local_group_type): a group is stored once per list type.
	 */
	public void replaceRow(SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		writeToValues(values);
		// SQLiteDatabase.replace deletes any row with the same key before inserting. Its returned
		// row id, which is -1 on error, is not checked.
		db.replace("fitgroup", null, values);
	}

	public static void createTable(SQLiteDatabase db) {
		// Both key columns are NOT NULL and together form the primary key, so the same group_id
		// can appear once for each list type.
		CursorUtils.createTable(db, "fitgroup")
			.addColumn("group_id", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("local_group_type", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("name", ColumnType.TEXT)
			.addColumn("description", ColumnType.TEXT)
			.addColumn("image", ColumnType.TEXT)
			.addColumn("picture_id", ColumnType.TEXT)
			.addColumn("joined", ColumnType.INTEGER)
			.addColumn("is_member", ColumnType.INTEGER)
			.addColumn("is_admin", ColumnType.INTEGER)
			.addColumn("allowed_to_post", ColumnType.INTEGER)
			.addColumn("nr_members", ColumnType.INTEGER)
			.primaryKey(new String[]{"group_id", "local_group_type"})
			.execute();
	}
}
