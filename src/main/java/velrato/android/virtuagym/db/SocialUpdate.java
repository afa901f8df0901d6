/*
 * Holds one activity-stream item and moves it between JSON, a ContentValues row and a Cursor row
 * of the socialupdate table. writeToValues and readFromCursor share the column names, and
 * replaceRow builds on writeToValues to upsert a row. The activities list is stored as JSON text
 * through LoganSquare and parsed back on read. listType has no JsonField, so it is 0 after parsing
 * and must be set before storing. getComment repackages the commenter fields as a Comment.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.IOException;
import java.util.List;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

/**
 * An item of an activity stream (user, group or challenge updates). timestamp is in seconds.
 * listType is local: the stream the row was loaded for, stored as stream_type. The activities
 * list is stored as its JSON text.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class SocialUpdate implements CursorParseable {

	/**
	 * Together with stream_type and is_message it forms the primary key, so a message and a
	 * regular update with the same id can both be stored in one stream.
	 */
	@JsonField
	public int updateId;
	@JsonField
	public int userId;
	@JsonField
	public String userName;
	@JsonField
	public String userAvatar;
	@JsonField
	public int timestamp;
	@JsonField
	public String text;
	@JsonField
	public String linkText;
	@JsonField
	public String linkUrl;
	@JsonField
	public int likeCount;
	@JsonField
	public int commentCount;
	@JsonField
	public boolean commentable;
	/**
	 * An int rather than a boolean, stored unchanged.
	 */
	@JsonField
	public int liked;
	@JsonField
	public String comment;
	@JsonField
	public int commenterId;
	@JsonField
	public String commenterName;
	@JsonField
	public String commenterAvatar;
	@JsonField
	public int commentTimestamp;
	/**
	 * Part of the primary key. Message.toSocialUpdate sets it to true.
	 */
	@JsonField
	public boolean isMessage;
	@JsonField
	public String image;
	@JsonField
	public String details;
	@JsonField
	public String detailTitle;
	@JsonField
	public String detailText;
	@JsonField
	public String detailImage;
	@JsonField
	public String highlightedText;
	/**
	 * Null and empty are both preserved. Null is stored as a NULL column, while an empty list is
	 * stored as "[]" and reads back as an empty list.
	 */
	@JsonField
	public List<ActivityPreview> activities;

	/**
	 * The caller assigns it. JSON parsing leaves it at 0.
	 */
	public int listType;

	@Override
	public CursorParseable fromCursor(Cursor cursor) {
		// Overwrites this instance rather than creating a new one.
		return readFromCursor(cursor);
	}

	/**
	 * The latest comment, as shown under the update.
	 */
	public Comment getComment() {
		// Builds a new Comment on each call and copies the fields as they are. An update without a
		// latest comment gives a Comment with null text and zero ids, not null.
		Comment c = new Comment();
		c.comment = comment;
		c.userId = commenterId;
		c.userDisplayName = commenterName;
		c.userAvatar = commenterAvatar;
		c.timestamp = commentTimestamp;
		return c;
	}

	/**
	 * Fills the caller's values and returns this. Columns must match createTable and
	 * readFromCursor.
	 */
	public SocialUpdate writeToValues(ContentValues values) {
		values.put("update_id", updateId);
		values.put("stream_type", listType);
		// newest first when listed by update_order DESC
		values.put("update_order", timestamp);
		values.put("user_id", userId);
		values.put("user_name", userName);
		values.put("user_avatar", userAvatar);
		values.put("timestamp", timestamp);
		values.put("text", text);
		values.put("link_text", linkText);
		values.put("link_url", linkUrl);
		values.put("like_count", likeCount);
		values.put("comment_count", commentCount);
		// Booleans go in as 1 and 0, and getBoolean reverses this on read.
		values.put("commentable", commentable ? 1 : 0);
		values.put("liked", liked);
		values.put("comment", comment);
		values.put("commenter_id", commenterId);
		values.put("commenter_name", commenterName);
		values.put("commenter_avatar", commenterAvatar);
		values.put("comment_timestamp", commentTimestamp);
		values.put("is_message", isMessage ? 1 : 0);
		values.put("image", image);
		values.put("details", details);
		values.put("detail_title", detailTitle);
		values.put("detail_text", detailText);
		values.put("detail_image", detailImage);
		values.put("highlighted_text", highlightedText);
		// Stays null when there is no list, which leaves the column NULL.
		String activitiesJson = null;
		if (activities != null) {
			try {
				// LoganSquare.serialize with the element class writes the whole list as one JSON
				// array string.
				activitiesJson = LoganSquare.serialize(activities, ActivityPreview.class);
			} catch (IOException e) {
				// If serialization throws, the trace is printed and the column gets NULL. The row
				// is still written and reads back with activities null.
				e.printStackTrace();
			}
		}
		values.put("activities", activitiesJson);
		return this;
	}

	/**
	 * update_order is not read back. It exists only for ordering queries.
	 */
	public SocialUpdate readFromCursor(Cursor cursor) {
		updateId = CursorUtils.getInt(cursor, "update_id");
		listType = CursorUtils.getInt(cursor, "stream_type");
		userId = CursorUtils.getInt(cursor, "user_id");
		userName = CursorUtils.getString(cursor, "user_name");
		userAvatar = CursorUtils.getString(cursor, "user_avatar");
		timestamp = CursorUtils.getInt(cursor, "timestamp");
		text = CursorUtils.getString(cursor, "text");
		linkText = CursorUtils.getString(cursor, "link_text");
		linkUrl = CursorUtils.getString(cursor, "link_url");
		likeCount = CursorUtils.getInt(cursor, "like_count");
		commentCount = CursorUtils.getInt(cursor, "comment_count");
		commentable = CursorUtils.getBoolean(cursor, "commentable");
		liked = CursorUtils.getInt(cursor, "liked");
		comment = CursorUtils.getString(cursor, "comment");
		commenterId = CursorUtils.getInt(cursor, "commenter_id");
		commenterName = CursorUtils.getString(cursor, "commenter_name");
		commenterAvatar = CursorUtils.getString(cursor, "commenter_avatar");
		commentTimestamp = CursorUtils.getInt(cursor, "comment_timestamp");
		isMessage = CursorUtils.getBoolean(cursor, "is_message");
		image = CursorUtils.getString(cursor, "image");
		details = CursorUtils.getString(cursor, "details");
		detailTitle = CursorUtils.getString(cursor, "detail_title");
		detailText = CursorUtils.getString(cursor, "detail_text");
		detailImage = CursorUtils.getString(cursor, "detail_image");
		highlightedText = CursorUtils.getString(cursor, "highlighted_text");
		String activitiesJson = CursorUtils.getString(cursor, "activities");
		// Reset first, so a reused instance does not keep the previous row's list when this row's
		// column is NULL or fails to parse.
		activities = null;
		if (activitiesJson != null) {
			try {
				// parseList reads the stored array back with the ActivityPreview mapper.
				activities = LoganSquare.parseList(activitiesJson, ActivityPreview.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return this;
	}

	/**
	 * REPLACE on (update_id, stream_type, is_message): an update is stored once per stream.
	 */
	public void replaceRow(SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		writeToValues(values);
		// Deletes any row with the same update_id, stream_type and is_message, then inserts. The
		// returned row id is not checked.
		db.replace("socialupdate", null, values);
	}

	public static void createTable(SQLiteDatabase db) {
		// is_message is NOT NULL because it belongs to the primary key. writeToValues always
		// supplies it as 0 or 1.
		CursorUtils.createTable(db, "socialupdate")
			.addColumn("update_id", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("stream_type", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("update_order", ColumnType.INTEGER)
			.addColumn("user_id", ColumnType.INTEGER)
			.addColumn("user_name", ColumnType.TEXT)
			.addColumn("user_avatar", ColumnType.TEXT)
			.addColumn("timestamp", ColumnType.INTEGER)
			.addColumn("text", ColumnType.TEXT)
			.addColumn("link_text", ColumnType.TEXT)
			.addColumn("link_url", ColumnType.TEXT)
			.addColumn("like_count", ColumnType.INTEGER)
			.addColumn("comment_count", ColumnType.INTEGER)
			.addColumn("commentable", ColumnType.INTEGER)
			.addColumn("liked", ColumnType.INTEGER)
			.addColumn("comment", ColumnType.TEXT)
			.addColumn("commenter_id", ColumnType.INTEGER)
			.addColumn("commenter_name", ColumnType.TEXT)
			.addColumn("commenter_avatar", ColumnType.TEXT)
			.addColumn("comment_timestamp", ColumnType.INTEGER)
			.addColumn("is_message", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("image", ColumnType.TEXT)
			.addColumn("details", ColumnType.TEXT)
			.addColumn("detail_title", ColumnType.TEXT)
			.addColumn("detail_text", ColumnType.TEXT)
			.addColumn("detail_image", ColumnType.TEXT)
			.addColumn("highlighted_text", ColumnType.TEXT)
			.addColumn("activities", ColumnType.TEXT)
			.primaryKey(new String[]{"update_id", "stream_type", "is_message"})
			.execute();
	}
}
