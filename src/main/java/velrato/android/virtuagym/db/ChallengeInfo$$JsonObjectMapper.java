package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChallengeInfo$$JsonObjectMapper extends JsonMapper<ChallengeInfo> {

	@Override
	public ChallengeInfo parse(JsonParser jsonParser) throws IOException {
		// Input that does not start an object yields null instead of an instance.
		ChallengeInfo instance = new ChallengeInfo();
		if (jsonParser.c() == null) {
			jsonParser.a();
		}
		if (jsonParser.c() != JsonToken.START_OBJECT) {
			jsonParser.b();
			return null;
		}
		// Fields are read until END_OBJECT. Keys that parseField does not match are ignored.
		while (jsonParser.a() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.d();
			jsonParser.a();
			parseField(instance, fieldName, jsonParser);
			jsonParser.b();
		}
		return instance;
	}

	@Override
	public void parseField(ChallengeInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("challenge_id".equals(fieldName)) {
			instance.challengeId = jsonParser.m();
		} else if ("club_id".equals(fieldName)) {
			instance.clubId = jsonParser.m();
		} else if ("combined_progress".equals(fieldName)) {
			instance.combinedProgress = jsonParser.m();
		} else if ("descr".equals(fieldName)) {
			instance.descr = jsonParser.a((String) null);
		} else if ("end_timestamp".equals(fieldName)) {
			instance.endTimestamp = jsonParser.m();
		} else if ("goal_value".equals(fieldName)) {
			// When the key is absent, the Java default stays in place, so goalValue is 0, which
			// the model treats as no goal.
			instance.goalValue = jsonParser.o();
		} else if ("is_private".equals(fieldName)) {
			instance.isPrivate = jsonParser.m();
		} else if ("joined".equals(fieldName)) {
			// Arrives as a JSON boolean but is stored as 1 or 0 in the database.
			instance.joined = jsonParser.p();
		} else if ("name".equals(fieldName)) {
			instance.name = jsonParser.a((String) null);
		} else if ("progress_perc".equals(fieldName)) {
			instance.progressPerc = jsonParser.m();
		} else if ("progress_value".equals(fieldName)) {
			instance.progressValue = jsonParser.o();
		} else if ("recurring_time".equals(fieldName)) {
			instance.recurringTime = jsonParser.m();
		} else if ("reward_image".equals(fieldName)) {
			instance.rewardImage = jsonParser.a((String) null);
		} else if ("reward_name".equals(fieldName)) {
			instance.rewardName = jsonParser.a((String) null);
		} else if ("start_timestamp".equals(fieldName)) {
			instance.startTimestamp = jsonParser.m();
		} else if ("thumb".equals(fieldName)) {
			// The JSON key "thumb" fills avatar, and serialize writes avatar back under "thumb".
			instance.avatar = jsonParser.a((String) null);
		} else if ("type".equals(fieldName)) {
			instance.type = jsonParser.a((String) null);
		} else if ("unit".equals(fieldName)) {
			instance.unit = jsonParser.a((String) null);
		}
	}

	@Override
	public void serialize(ChallengeInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.c();
		}

		// Primitive fields are always written, even when 0 or false. Only null Strings are
		// omitted.
		jsonGenerator.a("challenge_id", object.challengeId);
		jsonGenerator.a("club_id", object.clubId);
		jsonGenerator.a("combined_progress", object.combinedProgress);

		if (object.descr != null) {
			jsonGenerator.a("descr", object.descr);
		}

		jsonGenerator.a("end_timestamp", object.endTimestamp);
		jsonGenerator.a("goal_value", object.goalValue);
		jsonGenerator.a("is_private", object.isPrivate);
		jsonGenerator.a("joined", object.joined);

		if (object.name != null) {
			jsonGenerator.a("name", object.name);
		}

		// Writes getProgressPercent() rather than the stored progressPerc, so a goal-less
		// challenge always serializes as 100, whatever value was parsed.
		jsonGenerator.a("progress_perc", object.getProgressPercent());
		jsonGenerator.a("progress_value", object.progressValue);
		jsonGenerator.a("recurring_time", object.recurringTime);

		if (object.rewardImage != null) {
			jsonGenerator.a("reward_image", object.rewardImage);
		}

		if (object.rewardName != null) {
			jsonGenerator.a("reward_name", object.rewardName);
		}

		jsonGenerator.a("start_timestamp", object.startTimestamp);

		if (object.avatar != null) {
			jsonGenerator.a("thumb", object.avatar);
		}

		if (object.type != null) {
			jsonGenerator.a("type", object.type);
		}

		if (object.unit != null) {
			jsonGenerator.a("unit", object.unit);
		}

		if (writeStartAndEnd) {
			jsonGenerator.d();
		}
	}
}
