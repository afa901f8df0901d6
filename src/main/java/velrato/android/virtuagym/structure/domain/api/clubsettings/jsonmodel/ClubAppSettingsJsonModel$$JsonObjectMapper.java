/*
 * Converts ClubAppSettingsJsonModel to and from JSON with Jackson's streaming parser and
 * generator. parse first checks that the input starts an object. It then reads each field name,
 * steps onto the value and lets parseField store club_id, the nested home screen settings and the
 * list of navigation items. Each nested part goes through its own LoganSquare mapper, looked up
 * once and held statically. serialize writes the same three keys and leaves out any that are null.
 */
package velrato.android.virtuagym.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubAppSettingsJsonModel$$JsonObjectMapper extends JsonMapper<ClubAppSettingsJsonModel> {
  private static final JsonMapper<NavigationItemJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(NavigationItemJsonModel.class);
  private static final JsonMapper<CustomHomeScreenSettingsJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomHomeScreenSettingsJsonModel.class);

  @Override
  public ClubAppSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsJsonModel instance = new ClubAppSettingsJsonModel();
    // A parser that has not started yet has no current token, so it is moved to the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped in full and returns null, so callers must handle a
    // null model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any part of a nested value left unread, so the next iteration lands on a field
      // name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubAppSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched below are ignored here, and parse then skips their values.
    // getValueAsString(null) gives null for JSON null, object or array values; a number such as 42
    // becomes the text "42".
    if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsString((String) null);
    } else if ("custom_homescreen_settings".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, so
      // customHomeScreenSettings can end up null.
      instance.customHomeScreenSettings = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("navigation_items".equals(fieldName)) {
      // Only an array fills the list. Any other value, including null, sets navigationItems to
      // null rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NavigationItemJsonModel> collection = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Array elements that are not objects parse to null and are still added.
          NavigationItemJsonModel item = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.navigationItems = collection;
      } else {
        instance.navigationItems = null;
      }
    }
  }

  @Override
  public void serialize(ClubAppSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null fields are omitted from the output rather than written as JSON null.
    if (object.clubId != null) {
      jsonGenerator.writeStringField("club_id", object.clubId);
    }

    if (object.customHomeScreenSettings != null) {
      jsonGenerator.writeFieldName("custom_homescreen_settings");
      VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(object.customHomeScreenSettings, jsonGenerator, true);
    }

    List<NavigationItemJsonModel> lnavigationItems = object.navigationItems;
    if (lnavigationItems != null) {
      jsonGenerator.writeFieldName("navigation_items");
      jsonGenerator.writeStartArray();
      for (NavigationItemJsonModel element : lnavigationItems) {
        // Null list entries are skipped, so the written array can have fewer items than the list.
        if (element != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
