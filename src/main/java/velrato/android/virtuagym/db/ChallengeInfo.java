/*
 * Holds one challenge and moves it between JSON, a SQLite table and display text. writeToValues
 * and readFromCursor convert the fields to and from the columns of the "challenge" table that
 * createTable defines. replaceRow stores one instance keyed by challenge_id. The format and
 * progress methods turn the goal, the progress and the end time into strings for display.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import mobidapt.android.common.db.ColumnConstraint;
import mobidapt.android.common.db.ColumnType;
import mobidapt.android.common.db.CursorUtils;

/**
 * A data model for challenges
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ChallengeInfo implements CursorParseable {

	@JsonField
	public int challengeId;
	@JsonField
	public String name;
	@JsonField
	public double goalValue;
	@JsonField
	public String descr;
	@JsonField
	public String unit;
	@JsonField
	public String rewardImage;
	@JsonField
	public String rewardName;
	@JsonField
	public String avatar;
	@JsonField
	public int isPrivate;
	@JsonField
	public String type;
	@JsonField
	public int startTimestamp;
	@JsonField
	public int combinedProgress;
	@JsonField
	public double progressValue;
	/**
	 * getProgressPercent returns this only when goalValue is nonzero.
	 */
	@JsonField
	public int progressPerc;
	@JsonField
	public boolean joined;
	/**
	 * Epoch seconds: formatTimeLeft multiplies it by 1000 and compares the result with
	 * System.currentTimeMillis.
	 */
	@JsonField
	public int endTimestamp;
	@JsonField
	public int recurringTime;
	@JsonField
	public int clubId;

	@Override
	public CursorParseable fromCursor(Cursor cursor) {
		// Fills this same instance and returns it, rather than building a new object for the row.
		return readFromCursor(cursor);
	}

	/**
	 * Column names are the snake_case JSON names, and the method returns this for chaining. Every
	 * column except end_timestamp, recurring_time and club_id is NOT NULL, so a null name, avatar
	 * or type makes the row write in replaceRow fail. A missing description, unit, reward image or
	 * reward name is stored as an empty string.
	 */
	public ChallengeInfo writeToValues(ContentValues values) {

		values.put("challenge_id", challengeId);
		values.put("name", name);
		values.put("goal_value", goalValue);
		values.put("descr", descr != null ? descr : "");
		values.put("unit", unit != null ? unit : "");
		values.put("reward_image", rewardImage != null ? rewardImage : "");
		values.put("reward_name", rewardName != null ? rewardName : "");
		values.put("avatar", avatar);
		values.put("is_private", isPrivate);
		values.put("type", type);
		values.put("start_timestamp", startTimestamp);
		values.put("combined_progress", combinedProgress);
		values.put("progress_value", progressValue);
		values.put("progress_perc", progressPerc);
		values.put("joined", joined ? 1 : 0);
		values.put("end_timestamp", endTimestamp);
		values.put("recurring_time", recurringTime);
		values.put("club_id", clubId);

		return this;
	}

	/**
	 * Reads the row the cursor currently points at, looking up columns by the names writeToValues
	 * uses. joined comes back true only for a stored 1, which matches the 1 or 0 that
	 * writeToValues writes.
	 */
	public ChallengeInfo readFromCursor(Cursor cursor) {

		challengeId = cursor.getInt(cursor.getColumnIndex("challenge_id"));
		name = cursor.getString(cursor.getColumnIndex("name"));
		goalValue = cursor.getDouble(cursor.getColumnIndex("goal_value"));
		descr = cursor.getString(cursor.getColumnIndex("descr"));
		unit = cursor.getString(cursor.getColumnIndex("unit"));
		rewardImage = cursor.getString(cursor.getColumnIndex("reward_image"));
		rewardName = cursor.getString(cursor.getColumnIndex("reward_name"));
		avatar = cursor.getString(cursor.getColumnIndex("avatar"));
		isPrivate = cursor.getInt(cursor.getColumnIndex("is_private"));
		type = cursor.getString(cursor.getColumnIndex("type"));
		startTimestamp = cursor.getInt(cursor.getColumnIndex("start_timestamp"));
		combinedProgress = cursor.getInt(cursor.getColumnIndex("combined_progress"));
		progressValue = cursor.getDouble(cursor.getColumnIndex("progress_value"));
		progressPerc = cursor.getInt(cursor.getColumnIndex("progress_perc"));
		joined = cursor.getInt(cursor.getColumnIndex("joined")) == 1;
		endTimestamp = cursor.getInt(cursor.getColumnIndex("end_timestamp"));
		recurringTime = cursor.getInt(cursor.getColumnIndex("recurring_time"));
		clubId = cursor.getInt(cursor.getColumnIndex("club_id"));

		return this;
	}

	public void replaceRow(SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		writeToValues(values);
		// replace performs an insert-or-replace, so an existing row with the same challenge_id
		// primary key is overwritten instead of raising a conflict.
		db.replace("challenge", null, values);
	}

	public static void createTable(SQLiteDatabase db) {
		// challenge_id is declared both UNIQUE and primary key; that key is what replaceRow's
		// replace matches on.
		CursorUtils.createTable(db, "challenge")
			.addColumn("challenge_id", ColumnType.INTEGER, ColumnConstraint.UNIQUE).primaryKey()
			.addColumn("name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("goal_value", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("descr", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("unit", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("reward_image", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("reward_name", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("avatar", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("is_private", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("type", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("start_timestamp", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("combined_progress", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("progress_value", ColumnType.TEXT, ColumnConstraint.NOTNULL)
			.addColumn("progress_perc", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("joined", ColumnType.INTEGER, ColumnConstraint.NOTNULL)
			.addColumn("end_timestamp", ColumnType.INTEGER)
			.addColumn("recurring_time", ColumnType.INTEGER)
			.addColumn("club_id", ColumnType.INTEGER)
			.execute();
	}

	public String formatProgress() {
		// A new DecimalFormat follows the device's default locale for separators and shows at most
		// three fraction digits, and whole values print with no decimal point.
		DecimalFormat formatter = new DecimalFormat();
		formatter.setDecimalSeparatorAlwaysShown(false);

		// Example: progressValue 12.5, goalValue 40 and unit "km" give "12.5 / 40 km"; with
		// goalValue 0 only "12.5" is returned.
		if (goalValue == 0) {
			return formatter.format(progressValue);
		} else {
			return formatter.format(progressValue) + " / " + formatter.format(goalValue) + " " + unit;
		}
	}

	public String formatTimeLeft() {
		long currentTime = System.currentTimeMillis();
		// The L suffix makes the product a long, because epoch seconds times 1000 overflows int
		// arithmetic.
		long endTime = endTimestamp * 1000L;
		// Integer division drops leftover milliseconds, and the result turns negative once the end
		// time has passed.
		long diffSeconds = (endTime - currentTime) / 1000;
		return formatRemaining(diffSeconds);
	}

	public int getProgressPercent() {
		// A goal of 0 counts as complete, so 100 is returned whatever progressPerc holds.
		if (goalValue == 0d) {
			return 100;
		} else {
			return progressPerc;
		}
	}

	public String getProgressText() {
		if (goalValue == 0d) {
			return "";
		} else {
			return getProgressPercent() + "%";
		}
	}

	//Returns the time in format DD:HH:mm:ss given a remaining time in total seconds
	private String formatRemaining(long diffSeconds) {

		String days;
		// Example: 200000 seconds gives dayCount 2, padded to "02", and a remainder of 27200,
		// formatted as 07:33:20, so the result is "02:07:33:20". Counts of 10 or more get no
		// padding.
		long dayCount = diffSeconds / 86400L;
		if (dayCount < 10) {
			days = "0" + dayCount;
		} else {
			days = dayCount + "";
		}

		long remaining = diffSeconds - (dayCount * 86400L);
		// The remainder takes the sign of diffSeconds, so a negative difference that is not a
		// whole number of days returns an empty string.
		if (remaining < 0) {
			return "";
		} else {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
			// UTC keeps the device time zone from shifting the hours. Because remaining is below
			// 86400, formatting it as a Date from epoch zero gives just the time of day.
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			return days + ":" + simpleDateFormat.format(new Date(remaining * 1000L));
		}
	}

}
