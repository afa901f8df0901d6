package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.Api;

/**
 * A member of the community: a search result, a liker or a group member, or a full user profile.
 * Only user_id, user_displayname, user_avatar and is_online are stored, in table user_info.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class UserInfo {

	@JsonField
	public int userId;
	@JsonField(name = "user_displayname")
	public String name;
	@JsonField(name = "user_avatar")
	public String avatar;
	@JsonField(name = "is_online")
	public boolean online;

	@JsonField
	public String coverImage;
	@JsonField
	public String city;
	@JsonField
	public String countryCode;
	@JsonField
	public int hasProfile;
	@JsonField
	public int canPost;
	@JsonField
	public boolean following;
	@JsonField
	public String gender;
	@JsonField
	public boolean thumbsUpGiven;
	@JsonField
	public int thumbsUpCount;

	// -1 in calories or distance means the profile has no stats
	@JsonField
	public long calories = -1;
	@JsonField
	public long distance = -1;
	@JsonField
	public long time;
	@JsonField
	public long awards;

	/**
	 * Fills the id, name and avatar of the logged-in user from the stored profile.
	 */
	public void loadCurrentUser() {
		userId = Api.settings.getUserId();
		name = Api.settings.getString("profile.fullname");
		avatar = Api.settings.getString("profile.avatar");
		hasProfile = 1;
		canPost = 1;
	}

	/**
	 * The name to show for this user in texts such as the likers line.
	 */
	public String getDisplayName(Context context) {
		return name;
	}

	/**
	 * REPLACE on the user_id primary key, so a stored user is overwritten.
	 */
	public void replaceRow(SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		values.put("user_id", userId);
		values.put("user_displayname", name);
		values.put("user_avatar", avatar);
		values.put("is_online", online ? 1 : 0);
		db.replace("user_info", null, values);
	}
}
