/*
 * Converts NavigationItemJsonModel to and from JSON with Jackson's streaming API. parse checks for
 * an object, then for each key steps onto the value and calls parseField. parseField matches
 * seventeen known keys and coerces each value into a string, int, long or boolean field. serialize
 * writes the same keys in the same alphabetical order. It leaves out null strings but always
 * writes the primitive fields, so a parse followed by serialize can add keys that were absent from
 * the input.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NavigationItemJsonModel$$JsonObjectMapper extends JsonMapper<NavigationItemJsonModel> {

  @Override
  public NavigationItemJsonModel parse(JsonParser jsonParser) throws IOException {
    NavigationItemJsonModel instance = new NavigationItemJsonModel();
    // A parser that has not started yet is advanced once so the check below sees the opening
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped whole and yields null. The club settings mapper
    // then stores that null in its item list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any unread nested value, such as an object under an unknown key, so the loop resumes
      // at the next field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NavigationItemJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched in this chain are ignored. String fields read JSON null, objects and arrays
    // as null, and numbers as their text.
    if ("android_link".equals(fieldName)) {
      instance.androidLink = jsonParser.getValueAsString((String) null);
    } else if ("deleted".equals(fieldName)) {
      // deleted is an int, not a boolean: getValueAsInt maps true to 1, false to 0, and missing or
      // non-numeric values to 0.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("home_screen_label".equals(fieldName)) {
      instance.homeScreenLabel = jsonParser.getValueAsString((String) null);
    } else if ("home_screen_order".equals(fieldName)) {
      instance.homeScreenOrder = jsonParser.getValueAsInt();
    } else if ("home_screen_picture_android".equals(fieldName)) {
      instance.homeScreenPictureAndroid = jsonParser.getValueAsString((String) null);
    } else if ("home_screen_picture_ios".equals(fieldName)) {
      instance.homeScreenPictureIos = jsonParser.getValueAsString((String) null);
    } else if ("home_screen_visible".equals(fieldName)) {
      // getValueAsBoolean gives false for null or non-convertible values, and true for a non-zero
      // number such as 1.
      instance.homeScreenVisible = jsonParser.getValueAsBoolean();
    } else if ("ios_link".equals(fieldName)) {
      instance.iosLink = jsonParser.getValueAsString((String) null);
    } else if ("item_background_color".equals(fieldName)) {
      instance.itemBackgroundColor = jsonParser.getValueAsString((String) null);
    } else if ("menu_item_bottom_divider".equals(fieldName)) {
      instance.menuItemBottomDivider = jsonParser.getValueAsBoolean();
    } else if ("menu_item_icon_android".equals(fieldName)) {
      instance.menuItemIconAndroid = jsonParser.getValueAsString((String) null);
    } else if ("menu_item_label".equals(fieldName)) {
      instance.menuItemLabel = jsonParser.getValueAsString((String) null);
    } else if ("menu_item_order".equals(fieldName)) {
      instance.menuItemOrder = jsonParser.getValueAsInt();
    } else if ("menu_item_visible".equals(fieldName)) {
      instance.menuItemVisible = jsonParser.getValueAsBoolean();
    } else if ("navigation_item_id".equals(fieldName)) {
      // Read as a long, so ids past the int range still fit. A non-numeric value gives 0.
      instance.navigationItemId = jsonParser.getValueAsLong();
    } else if ("pro_only".equals(fieldName)) {
      // Coerced like deleted; for example, JSON true becomes 1.
      instance.proOnly = jsonParser.getValueAsInt();
    } else if ("web_link_authentication_method".equals(fieldName)) {
      instance.webLinkAuthenticationMethod = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(NavigationItemJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields are written into an object the caller already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Each string field is written only when non-null, so a null never appears as JSON null.
    if (object.androidLink != null) {
      jsonGenerator.writeStringField("android_link", object.androidLink);
    }

    // Primitive fields have no null state and are always written, so an absent deleted key goes
    // back out as 0.
    jsonGenerator.writeNumberField("deleted", object.deleted);
    if (object.homeScreenLabel != null) {
      jsonGenerator.writeStringField("home_screen_label", object.homeScreenLabel);
    }

    jsonGenerator.writeNumberField("home_screen_order", object.homeScreenOrder);
    if (object.homeScreenPictureAndroid != null) {
      jsonGenerator.writeStringField("home_screen_picture_android", object.homeScreenPictureAndroid);
    }

    if (object.homeScreenPictureIos != null) {
      jsonGenerator.writeStringField("home_screen_picture_ios", object.homeScreenPictureIos);
    }

    // An absent home_screen_visible was parsed as false and is written back as false.
    jsonGenerator.writeBooleanField("home_screen_visible", object.homeScreenVisible);
    if (object.iosLink != null) {
      jsonGenerator.writeStringField("ios_link", object.iosLink);
    }

    if (object.itemBackgroundColor != null) {
      jsonGenerator.writeStringField("item_background_color", object.itemBackgroundColor);
    }

    jsonGenerator.writeBooleanField("menu_item_bottom_divider", object.menuItemBottomDivider);
    if (object.menuItemIconAndroid != null) {
      jsonGenerator.writeStringField("menu_item_icon_android", object.menuItemIconAndroid);
    }

    if (object.menuItemLabel != null) {
      jsonGenerator.writeStringField("menu_item_label", object.menuItemLabel);
    }

    // Order values default to 0 when absent and are written as 0.
    jsonGenerator.writeNumberField("menu_item_order", object.menuItemOrder);
    jsonGenerator.writeBooleanField("menu_item_visible", object.menuItemVisible);
    // Written as a long, matching how parseField reads it.
    jsonGenerator.writeNumberField("navigation_item_id", object.navigationItemId);
    jsonGenerator.writeNumberField("pro_only", object.proOnly);
    if (object.webLinkAuthenticationMethod != null) {
      jsonGenerator.writeStringField("web_link_authentication_method", object.webLinkAuthenticationMethod);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
