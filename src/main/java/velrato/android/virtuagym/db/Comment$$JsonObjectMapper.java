package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Comment$$JsonObjectMapper extends JsonMapper<Comment> {

	@Override
	public Comment parse(JsonParser jsonParser) throws IOException {
		// Input that does not start an object yields null instead of an instance.
		Comment instance = new Comment();
		if (jsonParser.c() == null) {
			jsonParser.a();
		}
		if (jsonParser.c() != JsonToken.START_OBJECT) {
			jsonParser.b();
			return null;
		}
		// Fields are read until END_OBJECT. Unmatched keys are ignored and leave their fields at
		// the default.
		while (jsonParser.a() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.d();
			jsonParser.a();
			parseField(instance, fieldName, jsonParser);
			jsonParser.b();
		}
		return instance;
	}

	@Override
	public void parseField(Comment instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("comment".equals(fieldName)) {
			instance.comment = jsonParser.a((String) null);
		} else if ("comment_id".equals(fieldName)) {
			instance.commentId = jsonParser.m();
		} else if ("timestamp".equals(fieldName)) {
			instance.timestamp = jsonParser.m();
		} else if ("user_avatar".equals(fieldName)) {
			instance.userAvatar = jsonParser.a((String) null);
		} else if ("user_displayname".equals(fieldName)) {
			instance.userDisplayName = jsonParser.a((String) null);
		} else if ("user_id".equals(fieldName)) {
			instance.userId = jsonParser.m();
		}
	}

	@Override
	public void serialize(Comment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.c();
		}

		if (object.comment != null) {
			jsonGenerator.a("comment", object.comment);
		}

		// comment_id, timestamp and user_id are always written, even when 0. The String fields are
		// omitted when null.
		jsonGenerator.a("comment_id", object.commentId);
		jsonGenerator.a("timestamp", object.timestamp);

		if (object.userAvatar != null) {
			jsonGenerator.a("user_avatar", object.userAvatar);
		}

		if (object.userDisplayName != null) {
			jsonGenerator.a("user_displayname", object.userDisplayName);
		}

		jsonGenerator.a("user_id", object.userId);

		if (writeStartAndEnd) {
			jsonGenerator.d();
		}
	}
}
