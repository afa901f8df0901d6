/*
 * Converts SocialUpdate objects to and from JSON with the Jackson streaming API used by
 * LoganSquare. Object walking and key dispatch work like the other entity mappers. The extra piece
 * is the activities list, whose elements are handed one at a time to the ActivityPreview mapper in
 * both directions. serialize writes the keys in alphabetical order, and writes the activities
 * array only when the list is non-null.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * LoganSquare uses this mapper to read and write SocialUpdate.
 */
public final class SocialUpdate$$JsonObjectMapper extends JsonMapper<SocialUpdate> {

	/**
	 * Looked up once when the class loads and reused for every list element.
	 */
	private static final JsonMapper<ActivityPreview> ACTIVITYPREVIEW_MAPPER = LoganSquare.mapperFor(ActivityPreview.class);

	@Override
	public SocialUpdate parse(JsonParser jsonParser) throws IOException {
		// Input that does not start an object yields null instead of an instance.
		SocialUpdate instance = new SocialUpdate();
		// Steps onto the first token when the parser has not started yet.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			// Skips a non-object value whole, so a caller iterating an array stays aligned.
			jsonParser.skipChildren();
			return null;
		}
		// Fields are read until END_OBJECT. Unmatched keys are ignored and leave their fields at
		// the default.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Moves from the key to its value before dispatching.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips any nested value that parseField left unread. Unknown object keys rely on
			// this.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(SocialUpdate instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("activities".equals(fieldName)) {
			// Only a JSON array produces a list. Any other value, including null, sets activities
			// to null, and parse then skips a leftover object with skipChildren.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<ActivityPreview> collection = new ArrayList<ActivityPreview>();
				// Each nextToken lands on the first token of an element, which
				// ACTIVITYPREVIEW_MAPPER.parse consumes. An empty array gives an empty list, not
				// null. A non-object element makes that parse return null, which is added, so
				// [{...}, 5] yields [preview, null].
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection.add(ACTIVITYPREVIEW_MAPPER.parse(jsonParser));
				}
				instance.activities = collection;
			} else {
				instance.activities = null;
			}
		} else if ("comment".equals(fieldName)) {
			instance.comment = jsonParser.getValueAsString((String) null);
		} else if ("comment_count".equals(fieldName)) {
			instance.commentCount = jsonParser.getValueAsInt();
		} else if ("comment_timestamp".equals(fieldName)) {
			instance.commentTimestamp = jsonParser.getValueAsInt();
		} else if ("commentable".equals(fieldName)) {
			// getValueAsBoolean is true for JSON true, for a non-zero integer and for the string
			// "true". Anything else gives false.
			instance.commentable = jsonParser.getValueAsBoolean();
		} else if ("commenter_avatar".equals(fieldName)) {
			instance.commenterAvatar = jsonParser.getValueAsString((String) null);
		} else if ("commenter_id".equals(fieldName)) {
			instance.commenterId = jsonParser.getValueAsInt();
		} else if ("commenter_name".equals(fieldName)) {
			instance.commenterName = jsonParser.getValueAsString((String) null);
		} else if ("detail_image".equals(fieldName)) {
			instance.detailImage = jsonParser.getValueAsString((String) null);
		} else if ("detail_text".equals(fieldName)) {
			instance.detailText = jsonParser.getValueAsString((String) null);
		} else if ("detail_title".equals(fieldName)) {
			instance.detailTitle = jsonParser.getValueAsString((String) null);
		} else if ("details".equals(fieldName)) {
			instance.details = jsonParser.getValueAsString((String) null);
		} else if ("highlighted_text".equals(fieldName)) {
			instance.highlightedText = jsonParser.getValueAsString((String) null);
		} else if ("image".equals(fieldName)) {
			instance.image = jsonParser.getValueAsString((String) null);
		} else if ("is_message".equals(fieldName)) {
			// The flag is carried through JSON, so an update built by Message.toSocialUpdate keeps
			// it after a round trip.
			instance.isMessage = jsonParser.getValueAsBoolean();
		} else if ("like_count".equals(fieldName)) {
			instance.likeCount = jsonParser.getValueAsInt();
		} else if ("liked".equals(fieldName)) {
			// Read as an int, so true and false become 1 and 0.
			instance.liked = jsonParser.getValueAsInt();
		} else if ("link_text".equals(fieldName)) {
			instance.linkText = jsonParser.getValueAsString((String) null);
		} else if ("link_url".equals(fieldName)) {
			instance.linkUrl = jsonParser.getValueAsString((String) null);
		} else if ("text".equals(fieldName)) {
			instance.text = jsonParser.getValueAsString((String) null);
		} else if ("timestamp".equals(fieldName)) {
			instance.timestamp = jsonParser.getValueAsInt();
		} else if ("update_id".equals(fieldName)) {
			// A missing update_id leaves 0.
			instance.updateId = jsonParser.getValueAsInt();
		} else if ("user_avatar".equals(fieldName)) {
			instance.userAvatar = jsonParser.getValueAsString((String) null);
		} else if ("user_id".equals(fieldName)) {
			instance.userId = jsonParser.getValueAsInt();
		} else if ("user_name".equals(fieldName)) {
			instance.userName = jsonParser.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(SocialUpdate object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Primitive fields are always written; null Strings and lists are omitted.
		if (object.activities != null) {
			// The array is written only for a non-null list. An empty list gives "activities":[],
			// so null and empty stay distinct.
			jsonGenerator.writeFieldName("activities");
			jsonGenerator.writeStartArray();
			for (ActivityPreview element : object.activities) {
				// Null elements are dropped, so the [preview, null] example above serializes as
				// one element and the list shrinks on a round trip.
				if (element != null) {
					// true makes each element write its own start and end object markers inside
					// the array.
					ACTIVITYPREVIEW_MAPPER.serialize(element, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.comment != null) {
			jsonGenerator.writeStringField("comment", object.comment);
		}
		jsonGenerator.writeNumberField("comment_count", object.commentCount);
		jsonGenerator.writeNumberField("comment_timestamp", object.commentTimestamp);
		// Booleans are always written, false included.
		jsonGenerator.writeBooleanField("commentable", object.commentable);
		if (object.commenterAvatar != null) {
			jsonGenerator.writeStringField("commenter_avatar", object.commenterAvatar);
		}
		jsonGenerator.writeNumberField("commenter_id", object.commenterId);
		if (object.commenterName != null) {
			jsonGenerator.writeStringField("commenter_name", object.commenterName);
		}
		if (object.detailImage != null) {
			jsonGenerator.writeStringField("detail_image", object.detailImage);
		}
		if (object.detailText != null) {
			jsonGenerator.writeStringField("detail_text", object.detailText);
		}
		if (object.detailTitle != null) {
			jsonGenerator.writeStringField("detail_title", object.detailTitle);
		}
		if (object.details != null) {
			jsonGenerator.writeStringField("details", object.details);
		}
		if (object.highlightedText != null) {
			jsonGenerator.writeStringField("highlighted_text", object.highlightedText);
		}
		if (object.image != null) {
			jsonGenerator.writeStringField("image", object.image);
		}
		// Always written, so readers can tell message-based updates apart from other updates.
		jsonGenerator.writeBooleanField("is_message", object.isMessage);
		jsonGenerator.writeNumberField("like_count", object.likeCount);
		jsonGenerator.writeNumberField("liked", object.liked);
		if (object.linkText != null) {
			jsonGenerator.writeStringField("link_text", object.linkText);
		}
		if (object.linkUrl != null) {
			jsonGenerator.writeStringField("link_url", object.linkUrl);
		}
		if (object.text != null) {
			jsonGenerator.writeStringField("text", object.text);
		}
		jsonGenerator.writeNumberField("timestamp", object.timestamp);
		// Always written, even when 0.
		jsonGenerator.writeNumberField("update_id", object.updateId);
		if (object.userAvatar != null) {
			jsonGenerator.writeStringField("user_avatar", object.userAvatar);
		}
		jsonGenerator.writeNumberField("user_id", object.userId);
		if (object.userName != null) {
			jsonGenerator.writeStringField("user_name", object.userName);
		}
		// Closes the object only when this call opened it.
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
