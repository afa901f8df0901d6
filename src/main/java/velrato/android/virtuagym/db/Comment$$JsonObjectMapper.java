/*
 * Converts a comment between JSON and its object form. parse moves onto the opening brace if
 * needed, returns null for a value that is not an object, and sends each key and value through
 * parseField. serialize mirrors it, always writing comment_id, timestamp and user_id, and writing
 * comment, user_avatar and user_displayname only when they are non-null.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Comment$$JsonObjectMapper extends JsonMapper<Comment> {

	@Override
	public Comment parse(JsonParser jsonParser) throws IOException {
		Comment instance = new Comment();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips a nested object or array that parseField left unread, as happens under unknown
			// keys, so the loop stays on field names.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(Comment instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("comment".equals(fieldName)) {
			instance.comment = jsonParser.getValueAsString((String) null);
		} else if ("comment_id".equals(fieldName)) {
			// The numeric fields use getValueAsInt, so a JSON null or a value that cannot be
			// converted becomes 0 rather than raising an error.
			instance.commentId = jsonParser.getValueAsInt();
		} else if ("timestamp".equals(fieldName)) {
			instance.timestamp = jsonParser.getValueAsInt();
		} else if ("user_avatar".equals(fieldName)) {
			instance.userAvatar = jsonParser.getValueAsString((String) null);
		} else if ("user_displayname".equals(fieldName)) {
			instance.userDisplayName = jsonParser.getValueAsString((String) null);
		} else if ("user_id".equals(fieldName)) {
			instance.userId = jsonParser.getValueAsInt();
		}
	}

	@Override
	public void serialize(Comment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// Passing false writes only the fields, so this comment's members can go inside an object
		// the caller has opened and will close.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		if (object.comment != null) {
			jsonGenerator.writeStringField("comment", object.comment);
		}

		jsonGenerator.writeNumberField("comment_id", object.commentId);
		jsonGenerator.writeNumberField("timestamp", object.timestamp);

		if (object.userAvatar != null) {
			jsonGenerator.writeStringField("user_avatar", object.userAvatar);
		}

		if (object.userDisplayName != null) {
			jsonGenerator.writeStringField("user_displayname", object.userDisplayName);
		}

		jsonGenerator.writeNumberField("user_id", object.userId);

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
