/*
 * Converts CustomHomeScreenSettingsJsonModel to and from JSON with Jackson's streaming API. parse
 * requires an object, reads key by key and lets parseField coerce each known key into a string,
 * int or boolean field. serialize writes the three strings only when they are set, and always
 * writes the int and boolean.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomHomeScreenSettingsJsonModel$$JsonObjectMapper extends JsonMapper<CustomHomeScreenSettingsJsonModel> {

  @Override
  public CustomHomeScreenSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    CustomHomeScreenSettingsJsonModel instance = new CustomHomeScreenSettingsJsonModel();
    // A parser that has not started yet is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, JSON null included, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread nested value, such as an object under an unknown key, so the loop stays
      // aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomHomeScreenSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys are ignored. For the string keys, JSON null, object and array values give
    // null.
    if ("background_color".equals(fieldName)) {
      instance.backgroundColor = jsonParser.getValueAsString((String) null);
    } else if ("homescreen_items_shape".equals(fieldName)) {
      instance.homescreenItemsShape = jsonParser.getValueAsString((String) null);
    } else if ("horizontal_text_alignment".equals(fieldName)) {
      instance.horizontalTextAlignment = jsonParser.getValueAsString((String) null);
    } else if ("items_per_row".equals(fieldName)) {
      // Missing, null or non-numeric values give 0. A numeric string such as "3" is read as 3.
      instance.itemsPerRow = jsonParser.getValueAsInt();
    } else if ("text_shadow_enabled".equals(fieldName)) {
      // Non-convertible values give false. A non-zero number such as 1 is read as true.
      instance.textShadowEnabled = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(CustomHomeScreenSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.backgroundColor != null) {
      jsonGenerator.writeStringField("background_color", object.backgroundColor);
    }

    if (object.homescreenItemsShape != null) {
      jsonGenerator.writeStringField("homescreen_items_shape", object.homescreenItemsShape);
    }

    if (object.horizontalTextAlignment != null) {
      jsonGenerator.writeStringField("horizontal_text_alignment", object.horizontalTextAlignment);
    }

    // Primitives are always written, so an absent items_per_row goes back out as 0 and
    // text_shadow_enabled as false.
    jsonGenerator.writeNumberField("items_per_row", object.itemsPerRow);
    jsonGenerator.writeBooleanField("text_shadow_enabled", object.textShadowEnabled);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
