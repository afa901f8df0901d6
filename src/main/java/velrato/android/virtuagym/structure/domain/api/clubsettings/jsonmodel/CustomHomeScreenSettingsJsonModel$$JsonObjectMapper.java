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
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value that is not a JSON object yields null.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(CustomHomeScreenSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored and leave their field at its default.
    if ("background_color".equals(fieldName)) {
      instance.backgroundColor = jsonParser.a((String) null);
    } else if ("homescreen_items_shape".equals(fieldName)) {
      instance.homescreenItemsShape = jsonParser.a((String) null);
    } else if ("horizontal_text_alignment".equals(fieldName)) {
      instance.horizontalTextAlignment = jsonParser.a((String) null);
    } else if ("items_per_row".equals(fieldName)) {
      // The value is stored as read, so 0 or negative counts pass through unchecked.
      instance.itemsPerRow = jsonParser.m();
    } else if ("text_shadow_enabled".equals(fieldName)) {
      instance.textShadowEnabled = jsonParser.p();
    }
  }

  @Override
  public void serialize(CustomHomeScreenSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // The three string fields are written only when they are non-null.
    if (object.backgroundColor != null) {
      jsonGenerator.a("background_color", object.backgroundColor);
    }

    if (object.homescreenItemsShape != null) {
      jsonGenerator.a("homescreen_items_shape", object.homescreenItemsShape);
    }

    if (object.horizontalTextAlignment != null) {
      jsonGenerator.a("horizontal_text_alignment", object.horizontalTextAlignment);
    }

    // Primitives are always written, so a key absent on input is emitted on output as 0 or false.
    jsonGenerator.a("items_per_row", object.itemsPerRow);
    jsonGenerator.a("text_shadow_enabled", object.textShadowEnabled);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
