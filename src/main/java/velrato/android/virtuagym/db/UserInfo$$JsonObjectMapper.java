/*
 * Converts UserInfo objects to and from JSON with the Jackson streaming API used by LoganSquare,
 * using the same parse and parseField loop as the other mappers. Three keys differ from the field
 * names: user_displayname fills name, user_avatar fills avatar, and is_online fills online.
 * serialize writes the same keys back, so a parsed user round-trips with identical key names.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare uses this mapper to read and write UserInfo.
 */
public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo> {

	@Override
	public UserInfo parse(JsonParser jsonParser) throws IOException {
		// Input that does not start an object yields null instead of an instance.
		UserInfo instance = new UserInfo();
		// Advances once when the parser has not started yet.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			// A non-object value is skipped and yields null.
			jsonParser.skipChildren();
			return null;
		}
		// Fields are read until END_OBJECT. Unmatched keys are ignored and leave their fields at
		// the default.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Steps from the key to its value.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips nested values that parseField did not consume.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(UserInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("awards".equals(fieldName)) {
			// Read as a long. JSON null or non-numeric text gives 0.
			instance.awards = jsonParser.getValueAsLong();
		} else if ("calories".equals(fieldName)) {
			// If the key is missing, the field keeps its initial -1, meaning no stats. If the key
			// is present but null, getValueAsLong returns 0, so the two cases differ: {} leaves
			// -1, while {"calories":null} sets 0.
			instance.calories = jsonParser.getValueAsLong();
		} else if ("can_post".equals(fieldName)) {
			instance.canPost = jsonParser.getValueAsInt();
		} else if ("city".equals(fieldName)) {
			instance.city = jsonParser.getValueAsString((String) null);
		} else if ("country_code".equals(fieldName)) {
			instance.countryCode = jsonParser.getValueAsString((String) null);
		} else if ("cover_image".equals(fieldName)) {
			instance.coverImage = jsonParser.getValueAsString((String) null);
		} else if ("distance".equals(fieldName)) {
			// Same rule as calories: a missing key leaves -1 and a null value gives 0.
			instance.distance = jsonParser.getValueAsLong();
		} else if ("following".equals(fieldName)) {
			// getValueAsBoolean: true for JSON true or a non-zero integer, false otherwise.
			instance.following = jsonParser.getValueAsBoolean();
		} else if ("gender".equals(fieldName)) {
			instance.gender = jsonParser.getValueAsString((String) null);
		} else if ("has_profile".equals(fieldName)) {
			// An int flag, not a boolean. loadCurrentUser sets it to 1.
			instance.hasProfile = jsonParser.getValueAsInt();
		} else if ("is_online".equals(fieldName)) {
			// The JSON key is_online maps to the field online.
			instance.online = jsonParser.getValueAsBoolean();
		} else if ("thumbs_up_count".equals(fieldName)) {
			instance.thumbsUpCount = jsonParser.getValueAsInt();
		} else if ("thumbs_up_given".equals(fieldName)) {
			instance.thumbsUpGiven = jsonParser.getValueAsBoolean();
		} else if ("time".equals(fieldName)) {
			instance.time = jsonParser.getValueAsLong();
		} else if ("user_avatar".equals(fieldName)) {
			// user_avatar maps to avatar.
			instance.avatar = jsonParser.getValueAsString((String) null);
		} else if ("user_displayname".equals(fieldName)) {
			// user_displayname maps to name.
			instance.name = jsonParser.getValueAsString((String) null);
		} else if ("user_id".equals(fieldName)) {
			// A missing user_id leaves 0.
			instance.userId = jsonParser.getValueAsInt();
		}
	}

	@Override
	public void serialize(UserInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Primitive fields are always written; null Strings and lists are omitted.
		jsonGenerator.writeNumberField("awards", object.awards);
		jsonGenerator.writeNumberField("calories", object.calories);
		jsonGenerator.writeNumberField("can_post", object.canPost);
		if (object.city != null) {
			jsonGenerator.writeStringField("city", object.city);
		}
		if (object.countryCode != null) {
			jsonGenerator.writeStringField("country_code", object.countryCode);
		}
		if (object.coverImage != null) {
			jsonGenerator.writeStringField("cover_image", object.coverImage);
		}
		jsonGenerator.writeNumberField("distance", object.distance);
		jsonGenerator.writeBooleanField("following", object.following);
		if (object.gender != null) {
			jsonGenerator.writeStringField("gender", object.gender);
		}
		jsonGenerator.writeNumberField("has_profile", object.hasProfile);
		// Written under is_online, the same key parseField reads.
		jsonGenerator.writeBooleanField("is_online", object.online);
		jsonGenerator.writeNumberField("thumbs_up_count", object.thumbsUpCount);
		jsonGenerator.writeBooleanField("thumbs_up_given", object.thumbsUpGiven);
		jsonGenerator.writeNumberField("time", object.time);
		if (object.avatar != null) {
			jsonGenerator.writeStringField("user_avatar", object.avatar);
		}
		if (object.name != null) {
			jsonGenerator.writeStringField("user_displayname", object.name);
		}
		// Always written, even when 0.
		jsonGenerator.writeNumberField("user_id", object.userId);
		// Ends the object only when this call began it.
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
