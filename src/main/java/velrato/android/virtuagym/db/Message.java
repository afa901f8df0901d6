package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A post in a group. Group streams store messages as social updates (see toSocialUpdate).
 * timestamp is in seconds.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class Message {

	@JsonField
	public int messageId;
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
	public String image;
	@JsonField
	public int likeCount;
	@JsonField
	public int commentCount;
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
	 * Converts this message into an update flagged isMessage, so likes and comments go to the
	 * message endpoints. Without showDetails the latest comment is left out.
	 */
	public SocialUpdate toSocialUpdate(boolean showDetails) {
		SocialUpdate update = new SocialUpdate();
		update.updateId = messageId;
		update.isMessage = true;
		update.userId = userId;
		update.userName = userName;
		update.userAvatar = userAvatar;
		update.timestamp = timestamp;
		update.text = text;
		update.image = image;
		update.likeCount = likeCount;
		update.commentCount = commentCount;
		update.liked = liked;
		update.commentable = true;
		if (showDetails) {
			update.comment = comment;
			update.commenterId = commenterId;
			update.commenterName = commenterName;
			update.commenterAvatar = commenterAvatar;
			update.commentTimestamp = commentTimestamp;
		}
		return update;
	}
}
