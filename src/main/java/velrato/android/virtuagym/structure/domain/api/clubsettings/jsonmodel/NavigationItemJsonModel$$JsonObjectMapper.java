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
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value that is not a JSON object yields null, which the enclosing list stores as a null
    // item.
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
  public void parseField(NavigationItemJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched by exact name, and unknown keys leave the instance unchanged. The branch
    // order is alphabetical and carries no meaning.
    if ("android_link".equals(fieldName)) {
      instance.androidLink = jsonParser.a((String) null);
    } else if ("deleted".equals(fieldName)) {
      // deleted and pro_only are ints, not booleans, and are stored as read without range checks.
      instance.deleted = jsonParser.m();
    } else if ("home_screen_label".equals(fieldName)) {
      instance.homeScreenLabel = jsonParser.a((String) null);
    } else if ("home_screen_order".equals(fieldName)) {
      instance.homeScreenOrder = jsonParser.m();
    } else if ("home_screen_picture_android".equals(fieldName)) {
      instance.homeScreenPictureAndroid = jsonParser.a((String) null);
    } else if ("home_screen_picture_ios".equals(fieldName)) {
      instance.homeScreenPictureIos = jsonParser.a((String) null);
    } else if ("home_screen_visible".equals(fieldName)) {
      instance.homeScreenVisible = jsonParser.p();
    } else if ("ios_link".equals(fieldName)) {
      instance.iosLink = jsonParser.a((String) null);
    } else if ("item_background_color".equals(fieldName)) {
      instance.itemBackgroundColor = jsonParser.a((String) null);
    } else if ("menu_item_bottom_divider".equals(fieldName)) {
      instance.menuItemBottomDivider = jsonParser.p();
    } else if ("menu_item_icon_android".equals(fieldName)) {
      instance.menuItemIconAndroid = jsonParser.a((String) null);
    } else if ("menu_item_label".equals(fieldName)) {
      instance.menuItemLabel = jsonParser.a((String) null);
    } else if ("menu_item_order".equals(fieldName)) {
      instance.menuItemOrder = jsonParser.m();
    } else if ("menu_item_visible".equals(fieldName)) {
      instance.menuItemVisible = jsonParser.p();
    } else if ("navigation_item_id".equals(fieldName)) {
      // navigationItemId is the only long field; every other numeric field is an int.
      instance.navigationItemId = jsonParser.n();
    } else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.m();
    } else if ("web_link_authentication_method".equals(fieldName)) {
      instance.webLinkAuthenticationMethod = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(NavigationItemJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // String fields are written only when non-null, while ints and booleans are always written.
    // After a round trip, a missing number or flag therefore reappears as an explicit 0 or false.
    if (object.androidLink != null) {
      jsonGenerator.a("android_link", object.androidLink);
    }

    // Output follows the same alphabetical key order as parseField. Parsing matches by name, so
    // the order is not required.
    jsonGenerator.a("deleted", object.deleted);
    if (object.homeScreenLabel != null) {
      jsonGenerator.a("home_screen_label", object.homeScreenLabel);
    }

    jsonGenerator.a("home_screen_order", object.homeScreenOrder);
    if (object.homeScreenPictureAndroid != null) {
      jsonGenerator.a("home_screen_picture_android", object.homeScreenPictureAndroid);
    }

    if (object.homeScreenPictureIos != null) {
      jsonGenerator.a("home_screen_picture_ios", object.homeScreenPictureIos);
    }

    jsonGenerator.a("home_screen_visible", object.homeScreenVisible);
    if (object.iosLink != null) {
      jsonGenerator.a("ios_link", object.iosLink);
    }

    if (object.itemBackgroundColor != null) {
      jsonGenerator.a("item_background_color", object.itemBackgroundColor);
    }

    jsonGenerator.a("menu_item_bottom_divider", object.menuItemBottomDivider);
    if (object.menuItemIconAndroid != null) {
      jsonGenerator.a("menu_item_icon_android", object.menuItemIconAndroid);
    }

    if (object.menuItemLabel != null) {
      jsonGenerator.a("menu_item_label", object.menuItemLabel);
    }

    jsonGenerator.a("menu_item_order", object.menuItemOrder);
    jsonGenerator.a("menu_item_visible", object.menuItemVisible);
    jsonGenerator.a("navigation_item_id", object.navigationItemId);
    jsonGenerator.a("pro_only", object.proOnly);
    if (object.webLinkAuthenticationMethod != null) {
      jsonGenerator.a("web_link_authentication_method", object.webLinkAuthenticationMethod);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
