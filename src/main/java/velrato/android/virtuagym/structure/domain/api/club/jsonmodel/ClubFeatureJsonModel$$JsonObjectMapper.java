/*
 * Converts ClubFeatureJsonModel to and from JSON. parse steps through the key/value pairs of one
 * object and lets parseField set the flag whose key matches, skipping unknown keys. serialize
 * writes all ten flags back in a fixed order. Every flag is a primitive boolean, so serialize has
 * no null checks and emits each key, writing false for flags whose keys never appeared.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubFeatureJsonModel; JSON keys are snake_case, e.g. "platform_challenges" fills platformChallenges.
 */
public final class ClubFeatureJsonModel$$JsonObjectMapper extends JsonMapper<ClubFeatureJsonModel> {

  @Override
  public ClubFeatureJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubFeatureJsonModel instance = new ClubFeatureJsonModel();
    // Advances only when parsing has not started, so this also works when ClubV0's mapper hands
    // over a parser already on this object's opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object gives null, not an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each value, skipChildren steps over any nested array or object, so the loop's next
    // token is the following key or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubFeatureJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("qrcodes".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, for any nonzero integer such as 2, and for the
      // string "true". JSON false, JSON null, 0 and other text give false.
      instance.qrcodes = jsonParser.getValueAsBoolean();
    } else if ("platform_challenges".equals(fieldName)) {
      instance.platformChallenges = jsonParser.getValueAsBoolean();
    } else if ("nutrition".equals(fieldName)) {
      instance.nutrition = jsonParser.getValueAsBoolean();
    } else if ("community".equals(fieldName)) {
      instance.community = jsonParser.getValueAsBoolean();
    } else if ("progress_tracker".equals(fieldName)) {
      instance.progressTracker = jsonParser.getValueAsBoolean();
    } else if ("training".equals(fieldName)) {
      instance.training = jsonParser.getValueAsBoolean();
    } else if ("plan_creation".equals(fieldName)) {
      instance.planCreation = jsonParser.getValueAsBoolean();
    } else if ("platform_plans".equals(fieldName)) {
      instance.platformPlans = jsonParser.getValueAsBoolean();
    } else if ("club_plans".equals(fieldName)) {
      instance.clubPlans = jsonParser.getValueAsBoolean();
    } else if ("custom_homescreen".equals(fieldName)) {
      instance.customHomescreen = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ClubFeatureJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the flags; ClubV0's mapper passes true after writing the
    // "features" name.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("qrcodes", object.qrcodes);
    jsonGenerator.writeBooleanField("platform_challenges", object.platformChallenges);
    jsonGenerator.writeBooleanField("nutrition", object.nutrition);
    jsonGenerator.writeBooleanField("community", object.community);
    jsonGenerator.writeBooleanField("progress_tracker", object.progressTracker);
    jsonGenerator.writeBooleanField("training", object.training);
    jsonGenerator.writeBooleanField("plan_creation", object.planCreation);
    jsonGenerator.writeBooleanField("platform_plans", object.platformPlans);
    jsonGenerator.writeBooleanField("club_plans", object.clubPlans);
    jsonGenerator.writeBooleanField("custom_homescreen", object.customHomescreen);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
