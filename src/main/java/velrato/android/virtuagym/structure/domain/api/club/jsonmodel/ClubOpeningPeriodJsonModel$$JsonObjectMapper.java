package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubOpeningPeriodJsonModel, mapping JSON keys start and end to startTime and
 * endTime.
 */
public final class ClubOpeningPeriodJsonModel$$JsonObjectMapper extends JsonMapper<ClubOpeningPeriodJsonModel> {

	@Override
	public ClubOpeningPeriodJsonModel parse(JsonParser jsonParser) throws IOException {
		ClubOpeningPeriodJsonModel object =  new ClubOpeningPeriodJsonModel();
		if (jsonParser.c() == null) {
			jsonParser.a();
		}
		if (jsonParser.c() != JsonToken.START_OBJECT) {
			jsonParser.b();
			// Input that is not a JSON object gives null; the ClubOpeningHours constructor would
			// then fail when it reads the day.
			return null;
		}
		while (jsonParser.a() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.d();
			jsonParser.a();
			parseField(object, fieldName, jsonParser);
			jsonParser.b();
		}
		return object;
	}

	@Override
	public void parseField(ClubOpeningPeriodJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
		// A missing day key leaves the int at 0, which does not match any day that getTodayText()
		// computes.
		if ("day".equals(fieldName)) {
			object.day = jsonParser.m();
		} else if ("end".equals(fieldName)) {
			object.endTime = jsonParser.a((String) null);
		} else if ("start".equals(fieldName)) {
			object.startTime = jsonParser.a((String) null);
		}
	}

	@Override
	public void serialize(ClubOpeningPeriodJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.c();
		}
		// day is a primitive, so it is always written, even as 0; the times are written only when
		// they are not null.
		jsonGenerator.a("day", object.day);
		if (object.endTime != null) {
			jsonGenerator.a("end", object.endTime);
		}
		if (object.startTime != null) {
			jsonGenerator.a("start", object.startTime);
		}
		if (writeStartAndEnd) {
			jsonGenerator.d();
		}
	}
}
