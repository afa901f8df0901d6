/*
 * Reads and writes a challenge as a flat JSON object. parse loops over the object's fields and
 * passes each to parseField, which dispatches on the key and ignores unknown ones. serialize
 * always emits every numeric and boolean field, and emits each string field only when it is
 * non-null. Two keys differ from plain field naming: "thumb" is held in avatar, and progress_perc
 * is written from getProgressPercent rather than from the stored field.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChallengeInfo$$JsonObjectMapper extends JsonMapper<ChallengeInfo> {

	@Override
	public ChallengeInfo parse(JsonParser jsonParser) throws IOException {
		ChallengeInfo instance = new ChallengeInfo();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// When the current token is not an object start, for example when the value is JSON null,
		// skipChildren passes over any nested content and the caller receives null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Keeps the loop on field names: an object or array value that parseField left unread
			// is skipped to its closing token.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(ChallengeInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("challenge_id".equals(fieldName)) {
			instance.challengeId = jsonParser.getValueAsInt();
		} else if ("club_id".equals(fieldName)) {
			instance.clubId = jsonParser.getValueAsInt();
		} else if ("combined_progress".equals(fieldName)) {
			instance.combinedProgress = jsonParser.getValueAsInt();
		} else if ("descr".equals(fieldName)) {
			instance.descr = jsonParser.getValueAsString((String) null);
		} else if ("end_timestamp".equals(fieldName)) {
			instance.endTimestamp = jsonParser.getValueAsInt();
		} else if ("goal_value".equals(fieldName)) {
			// A JSON null goal_value becomes 0.0 under Jackson's default, which getProgressPercent
			// and getProgressText then treat as a challenge with no goal.
			instance.goalValue = jsonParser.getValueAsDouble();
		} else if ("is_private".equals(fieldName)) {
			instance.isPrivate = jsonParser.getValueAsInt();
		} else if ("joined".equals(fieldName)) {
			// Jackson's getValueAsBoolean maps true, a nonzero integer or the text "true" to true,
			// and anything else to false.
			instance.joined = jsonParser.getValueAsBoolean();
		} else if ("name".equals(fieldName)) {
			instance.name = jsonParser.getValueAsString((String) null);
		} else if ("progress_perc".equals(fieldName)) {
			instance.progressPerc = jsonParser.getValueAsInt();
		} else if ("progress_value".equals(fieldName)) {
			instance.progressValue = jsonParser.getValueAsDouble();
		} else if ("recurring_time".equals(fieldName)) {
			instance.recurringTime = jsonParser.getValueAsInt();
		} else if ("reward_image".equals(fieldName)) {
			instance.rewardImage = jsonParser.getValueAsString((String) null);
		} else if ("reward_name".equals(fieldName)) {
			instance.rewardName = jsonParser.getValueAsString((String) null);
		} else if ("start_timestamp".equals(fieldName)) {
			instance.startTimestamp = jsonParser.getValueAsInt();
		} else if ("thumb".equals(fieldName)) {
			// The JSON key "thumb" feeds the avatar field, and serialize writes avatar back under
			// "thumb", so both sides must change together.
			instance.avatar = jsonParser.getValueAsString((String) null);
		} else if ("type".equals(fieldName)) {
			instance.type = jsonParser.getValueAsString((String) null);
		} else if ("unit".equals(fieldName)) {
			instance.unit = jsonParser.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(ChallengeInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		jsonGenerator.writeNumberField("challenge_id", object.challengeId);
		jsonGenerator.writeNumberField("club_id", object.clubId);
		jsonGenerator.writeNumberField("combined_progress", object.combinedProgress);

		if (object.descr != null) {
			jsonGenerator.writeStringField("descr", object.descr);
		}

		jsonGenerator.writeNumberField("end_timestamp", object.endTimestamp);
		jsonGenerator.writeNumberField("goal_value", object.goalValue);
		jsonGenerator.writeNumberField("is_private", object.isPrivate);
		jsonGenerator.writeBooleanField("joined", object.joined);

		if (object.name != null) {
			jsonGenerator.writeStringField("name", object.name);
		}

		// Writes getProgressPercent, not progressPerc. With goalValue 0 this emits 100 even if
		// progressPerc holds 40, so a copy parsed from this output stores 100.
		jsonGenerator.writeNumberField("progress_perc", object.getProgressPercent());
		jsonGenerator.writeNumberField("progress_value", object.progressValue);
		jsonGenerator.writeNumberField("recurring_time", object.recurringTime);

		if (object.rewardImage != null) {
			jsonGenerator.writeStringField("reward_image", object.rewardImage);
		}

		if (object.rewardName != null) {
			jsonGenerator.writeStringField("reward_name", object.rewardName);
		}

		jsonGenerator.writeNumberField("start_timestamp", object.startTimestamp);

		if (object.avatar != null) {
			jsonGenerator.writeStringField("thumb", object.avatar);
		}

		if (object.type != null) {
			jsonGenerator.writeStringField("type", object.type);
		}

		if (object.unit != null) {
			jsonGenerator.writeStringField("unit", object.unit);
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
