/*
 * Holds one comment of a social update as read from server JSON, with snake_case keys derived from
 * the field names.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A comment on a social update. timestamp is in seconds.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class Comment {

	@JsonField
	public int commentId;
	@JsonField
	public String comment;
	@JsonField
	public int timestamp;
	@JsonField
	public int userId;
	/**
	 * An explicit name is given because the naming policy would turn userDisplayName into
	 * user_display_name.
	 */
	@JsonField(name = "user_displayname")
	public String userDisplayName;
	@JsonField
	public String userAvatar;
}
