/*
 * Converts Message objects to and from JSON with the Jackson streaming parser and generator used
 * by LoganSquare. parse walks the tokens of one object and passes each key with its value to
 * parseField. serialize writes the keys in a fixed alphabetical order, and the optional start and
 * end object markers let it write a standalone object or fill one that a caller has already
 * opened. JSON keys are the snake_case forms of the Message field names.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare uses this mapper to read and write Message.
 */
public final class Message$$JsonObjectMapper extends JsonMapper<Message> {

	@Override
	public Message parse(JsonParser jsonParser) throws IOException {
		// Input that does not start an object yields null instead of an instance.
		Message instance = new Message();
		// On a fresh parser no token is current yet, so it steps once. When an enclosing mapper
		// calls this for a list element, the parser already sits on START_OBJECT and does not
		// move.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			// If the unexpected value is an array or object, skipChildren moves to its end so the
			// caller's parse continues after it. For a scalar it does nothing.
			jsonParser.skipChildren();
			return null;
		}
		// Fields are read until END_OBJECT. Unmatched keys are ignored and leave their fields at
		// the default.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			// After nextToken the current token is a FIELD_NAME, and getCurrentName returns its
			// key.
			String fieldName = jsonParser.getCurrentName();
			// Steps onto the value so that parseField reads the value and not the key.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// When a key holds an object or array that parseField did not consume, such as an
			// unknown key, this jumps to its closing token so the next nextToken lands on the
			// following key. Scalar values make it a no-op.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(Message instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("comment".equals(fieldName)) {
			// getValueAsString(null) gives null for JSON null, objects and arrays, and the text of
			// numbers and booleans. For example, 7 becomes "7".
			instance.comment = jsonParser.getValueAsString((String) null);
		} else if ("comment_count".equals(fieldName)) {
			// getValueAsInt falls back to 0 for null or for text that is not a number. A numeric
			// string such as "12" is parsed to 12.
			instance.commentCount = jsonParser.getValueAsInt();
		} else if ("comment_timestamp".equals(fieldName)) {
			instance.commentTimestamp = jsonParser.getValueAsInt();
		} else if ("commenter_avatar".equals(fieldName)) {
			instance.commenterAvatar = jsonParser.getValueAsString((String) null);
		} else if ("commenter_id".equals(fieldName)) {
			instance.commenterId = jsonParser.getValueAsInt();
		} else if ("commenter_name".equals(fieldName)) {
			instance.commenterName = jsonParser.getValueAsString((String) null);
		} else if ("image".equals(fieldName)) {
			instance.image = jsonParser.getValueAsString((String) null);
		} else if ("like_count".equals(fieldName)) {
			instance.likeCount = jsonParser.getValueAsInt();
		} else if ("liked".equals(fieldName)) {
			// liked is an int, so JSON true or false arrives as 1 or 0.
			instance.liked = jsonParser.getValueAsInt();
		} else if ("message_id".equals(fieldName)) {
			// A missing message_id leaves 0, the int default.
			instance.messageId = jsonParser.getValueAsInt();
		} else if ("text".equals(fieldName)) {
			instance.text = jsonParser.getValueAsString((String) null);
		} else if ("timestamp".equals(fieldName)) {
			instance.timestamp = jsonParser.getValueAsInt();
		} else if ("user_avatar".equals(fieldName)) {
			instance.userAvatar = jsonParser.getValueAsString((String) null);
		} else if ("user_id".equals(fieldName)) {
			instance.userId = jsonParser.getValueAsInt();
		} else if ("user_name".equals(fieldName)) {
			instance.userName = jsonParser.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(Message object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// Passing false lets a caller merge these fields into an object it has already started.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Primitive fields are always written; null Strings and lists are omitted.
		if (object.comment != null) {
			jsonGenerator.writeStringField("comment", object.comment);
		}
		// Int fields are written even when 0, so a message without comments has comment_count 0
		// rather than a missing key.
		jsonGenerator.writeNumberField("comment_count", object.commentCount);
		jsonGenerator.writeNumberField("comment_timestamp", object.commentTimestamp);
		if (object.commenterAvatar != null) {
			jsonGenerator.writeStringField("commenter_avatar", object.commenterAvatar);
		}
		jsonGenerator.writeNumberField("commenter_id", object.commenterId);
		if (object.commenterName != null) {
			jsonGenerator.writeStringField("commenter_name", object.commenterName);
		}
		if (object.image != null) {
			jsonGenerator.writeStringField("image", object.image);
		}
		jsonGenerator.writeNumberField("like_count", object.likeCount);
		// Written as a number, matching how parseField reads it.
		jsonGenerator.writeNumberField("liked", object.liked);
		jsonGenerator.writeNumberField("message_id", object.messageId);
		if (object.text != null) {
			jsonGenerator.writeStringField("text", object.text);
		}
		jsonGenerator.writeNumberField("timestamp", object.timestamp);
		if (object.userAvatar != null) {
			jsonGenerator.writeStringField("user_avatar", object.userAvatar);
		}
		jsonGenerator.writeNumberField("user_id", object.userId);
		if (object.userName != null) {
			jsonGenerator.writeStringField("user_name", object.userName);
		}
		// Must mirror the opening check so that the start and end markers stay balanced.
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
