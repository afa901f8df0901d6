/*
 * Reads and writes GroupInfo as JSON through Jackson's streaming API. parse walks the object's
 * tokens and passes each key, with the parser on its value, to parseField, which sets the matching
 * field; serialize writes the fields back under the same snake_case keys, so a serialized group
 * parses back to equal field values.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupInfo$$JsonObjectMapper extends JsonMapper<GroupInfo> {

	@Override
	public GroupInfo parse(JsonParser jsonParser) throws IOException {
		// Input that does not start an object yields null instead of an instance.
		GroupInfo instance = new GroupInfo();
		// A parser that has not been advanced yet is moved to its first token, so the check below
		// sees the object start.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			// skipChildren moves past a whole array or object, leaving the caller's parser after
			// the value that was not an object.
			jsonParser.skipChildren();
			return null;
		}
		// Fields are read until END_OBJECT. Unmatched keys are ignored and leave their fields at
		// the default.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Steps from the key onto its value before parseField reads it.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// If the value is an object or array that parseField did not read, as with an
			// unmatched key, this skips to its end so the next nextToken lands on the following
			// key; on a plain value it does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(GroupInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("allowed_to_post".equals(fieldName)) {
			// getValueAsInt gives 0 for a value that cannot be read as an int, such as null or a
			// non-numeric string.
			instance.allowedToPost = jsonParser.getValueAsInt();
		} else if ("description".equals(fieldName)) {
			// A JSON null gives null rather than a string.
			instance.description = jsonParser.getValueAsString((String) null);
		} else if ("has_more_updates".equals(fieldName)) {
			// getValueAsBoolean reads true from true or from a non-zero integer, and false from
			// most other values.
			instance.hasMoreUpdates = jsonParser.getValueAsBoolean();
		} else if ("id".equals(fieldName)) {
			instance.id = jsonParser.getValueAsInt();
		} else if ("image".equals(fieldName)) {
			instance.image = jsonParser.getValueAsString((String) null);
		} else if ("is_admin".equals(fieldName)) {
			instance.isAdmin = jsonParser.getValueAsBoolean();
		} else if ("is_member".equals(fieldName)) {
			instance.isMember = jsonParser.getValueAsBoolean();
		} else if ("joined".equals(fieldName)) {
			instance.joined = jsonParser.getValueAsBoolean();
		} else if ("name".equals(fieldName)) {
			instance.name = jsonParser.getValueAsString((String) null);
		} else if ("nr_members".equals(fieldName)) {
			instance.nrMembers = jsonParser.getValueAsInt();
		} else if ("picture_id".equals(fieldName)) {
			instance.pictureId = jsonParser.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(GroupInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// Passing false lets a caller write these fields into an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Primitive fields are always written; null Strings and lists are omitted.
		jsonGenerator.writeNumberField("allowed_to_post", object.allowedToPost);
		if (object.description != null) {
			jsonGenerator.writeStringField("description", object.description);
		}
		jsonGenerator.writeBooleanField("has_more_updates", object.hasMoreUpdates);
		jsonGenerator.writeNumberField("id", object.id);
		if (object.image != null) {
			jsonGenerator.writeStringField("image", object.image);
		}
		jsonGenerator.writeBooleanField("is_admin", object.isAdmin);
		jsonGenerator.writeBooleanField("is_member", object.isMember);
		jsonGenerator.writeBooleanField("joined", object.joined);
		if (object.name != null) {
			jsonGenerator.writeStringField("name", object.name);
		}
		jsonGenerator.writeNumberField("nr_members", object.nrMembers);
		if (object.pictureId != null) {
			jsonGenerator.writeStringField("picture_id", object.pictureId);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
