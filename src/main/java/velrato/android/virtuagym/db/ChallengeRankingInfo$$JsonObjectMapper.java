/*
 * Maps a ranking entry to and from JSON. parse steps through one object and lets parseField pick
 * the field for each key, ignoring unknown keys. serialize always writes in_progress, ranking and
 * user_id, and writes the four string fields only when they are set. Several keys differ from the
 * field names: "ranking" fills rank, and the "user_" keys fill avatar and displayName.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChallengeRankingInfo$$JsonObjectMapper extends JsonMapper<ChallengeRankingInfo> {

	@Override
	public ChallengeRankingInfo parse(JsonParser jsonParser) throws IOException {
		ChallengeRankingInfo instance = new ChallengeRankingInfo();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A value that is not an object, such as JSON null, is skipped and gives null instead of
		// an empty instance.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(ChallengeRankingInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("dif_since_start".equals(fieldName)) {
			// dif_since_start is kept as text, so a JSON number is stored as its text form, and a
			// JSON null leaves the field null.
			instance.difSinceStart = jsonParser.getValueAsString((String) null);
		} else if ("in_progress".equals(fieldName)) {
			instance.inProgress = jsonParser.getValueAsBoolean();
		} else if ("ranking".equals(fieldName)) {
			// getValueAsInt gives 0 for JSON null, so an entry with no numeric ranking reads as
			// rank 0.
			instance.rank = jsonParser.getValueAsInt();
		} else if ("unit".equals(fieldName)) {
			instance.unit = jsonParser.getValueAsString((String) null);
		} else if ("user_avatar".equals(fieldName)) {
			instance.avatar = jsonParser.getValueAsString((String) null);
		} else if ("user_displayname".equals(fieldName)) {
			instance.displayName = jsonParser.getValueAsString((String) null);
		} else if ("user_id".equals(fieldName)) {
			instance.userId = jsonParser.getValueAsInt();
		}
	}

	@Override
	public void serialize(ChallengeRankingInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		if (object.difSinceStart != null) {
			jsonGenerator.writeStringField("dif_since_start", object.difSinceStart);
		}

		jsonGenerator.writeBooleanField("in_progress", object.inProgress);
		jsonGenerator.writeNumberField("ranking", object.rank);

		if (object.unit != null) {
			jsonGenerator.writeStringField("unit", object.unit);
		}

		if (object.avatar != null) {
			jsonGenerator.writeStringField("user_avatar", object.avatar);
		}

		if (object.displayName != null) {
			jsonGenerator.writeStringField("user_displayname", object.displayName);
		}

		jsonGenerator.writeNumberField("user_id", object.userId);

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
