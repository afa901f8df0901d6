/*
 * Converts ClubV0JsonModel to and from JSON, handing the nested location and features objects to
 * their own mappers fetched once from LoganSquare. parse walks the top-level key/value pairs, and
 * parseField sets the matching field and ignores unknown keys. hours and services are held as JSON
 * text: an array or object is re-serialized into a string on read and written back raw on output.
 * serialize emits fields in a fixed order and leaves out any null reference field, while id and
 * portal_group_id, being primitives, are always written.
 */
package velrato.android.virtuagym.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes ClubV0JsonModel; JSON keys are snake_case, e.g. "url_id" fills urlId.
 */
public final class ClubV0JsonModel$$JsonObjectMapper extends JsonMapper<ClubV0JsonModel> {
  /**
   * Both nested mappers are looked up once when the class loads and reused by every parse and
   * serialize call.
   */
  private static final JsonMapper<ClubFeatureJsonModel> CLUB_FEATURE_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ClubFeatureJsonModel.class);
  private static final JsonMapper<ClubLocationJsonModel> CLUB_LOCATION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ClubLocationJsonModel.class);

  @Override
  public ClubV0JsonModel parse(JsonParser jsonParser) throws IOException {
    ClubV0JsonModel instance = new ClubV0JsonModel();
    // Advance only if parsing has not started, so the same method works at top level and when
    // handed a parser already on the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object gives null, not an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after parseField moves past any array or object value that parseField left
    // unread, such as an unknown nested key. For location, features, devices, hours and services,
    // parseField leaves the parser on the value's closing token, so skipChildren does nothing more
    // there.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubV0JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A primitive long: a missing key, JSON null or non-numeric text all give 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("domain".equals(fieldName)) {
      instance.domain = jsonParser.getValueAsString((String) null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString((String) null);
    } else if ("print_logo".equals(fieldName)) {
      instance.printLogo = jsonParser.getValueAsString((String) null);
    } else if ("logobg".equals(fieldName)) {
      instance.logoBg = jsonParser.getValueAsString((String) null);
    } else if ("classes_link".equals(fieldName)) {
      instance.classesLink = jsonParser.getValueAsString((String) null);
    } else if ("info_link".equals(fieldName)) {
      instance.infoLink = jsonParser.getValueAsString((String) null);
    } else if ("hours".equals(fieldName)) {
      // Kept as JSON text: an array or object is copied as it came, a string is taken as it is.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY || jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        // copyCurrentStructure writes the whole array or object into a generator backed by a
        // StringWriter and leaves the parser on its closing token, so [{"day":1}] is stored as the
        // string [{"day":1}].
        StringWriter text = new StringWriter();
        JsonGenerator copy = LoganSquare.JSON_FACTORY.createGenerator(text);
        copy.copyCurrentStructure(jsonParser);
        // Closing the generator flushes its buffered output into the StringWriter; reading the
        // text before this could give an incomplete string.
        copy.close();
        instance.hours = text.toString();
      } else {
        // A plain string is stored as is; JSON null gives null, and a number or boolean is kept as
        // its text.
        instance.hours = jsonParser.getValueAsString((String) null);
      }
    } else if ("hours_notes".equals(fieldName)) {
      instance.hoursNotes = jsonParser.getValueAsString((String) null);
    } else if ("facebook_page".equals(fieldName)) {
      instance.facebookPage = jsonParser.getValueAsString((String) null);
    } else if ("pro_link".equals(fieldName)) {
      instance.proLink = jsonParser.getValueAsString((String) null);
    } else if ("website".equals(fieldName)) {
      instance.website = jsonParser.getValueAsString((String) null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString((String) null);
    } else if ("club_info_cover_image".equals(fieldName)) {
      instance.clubInfoCoverImage = jsonParser.getValueAsString((String) null);
    } else if ("location".equals(fieldName)) {
      // Parsing is delegated to the location mapper with the parser on the value's first token,
      // and its result, null included, becomes location.
      instance.location = CLUB_LOCATION_JSON_MODEL_MAPPER.parse(jsonParser);
    } else if ("formatted_address".equals(fieldName)) {
      instance.formattedAddress = jsonParser.getValueAsString((String) null);
    } else if ("street_name".equals(fieldName)) {
      instance.streetName = jsonParser.getValueAsString((String) null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString((String) null);
    } else if ("zipcode".equals(fieldName)) {
      instance.zipcode = jsonParser.getValueAsString((String) null);
    } else if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.getValueAsString((String) null);
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString((String) null);
    } else if ("lang".equals(fieldName)) {
      instance.lang = jsonParser.getValueAsString((String) null);
    } else if ("android_application_id".equals(fieldName)) {
      instance.androidApplicationId = jsonParser.getValueAsString((String) null);
    } else if ("ios_app_id".equals(fieldName)) {
      instance.iosAppId = jsonParser.getValueAsString((String) null);
    } else if ("portal_group_id".equals(fieldName)) {
      // A primitive int, so a missing key or JSON null yields 0, and serialize always writes it.
      instance.portalGroupId = jsonParser.getValueAsInt();
    } else if ("services".equals(fieldName)) {
      // Kept as JSON text: an array or object is copied as it came, a string is taken as it is.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY || jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Same handling as hours: a nested array or object is copied into a string with its
        // structure intact.
        StringWriter text = new StringWriter();
        JsonGenerator copy = LoganSquare.JSON_FACTORY.createGenerator(text);
        copy.copyCurrentStructure(jsonParser);
        copy.close();
        instance.services = text.toString();
      } else {
        instance.services = jsonParser.getValueAsString((String) null);
      }
    } else if ("colour".equals(fieldName)) {
      instance.colour = jsonParser.getValueAsString((String) null);
    } else if ("gradient_start".equals(fieldName)) {
      instance.gradientStart = jsonParser.getValueAsString((String) null);
    } else if ("gradient_end".equals(fieldName)) {
      instance.gradientEnd = jsonParser.getValueAsString((String) null);
    } else if ("accent_color".equals(fieldName)) {
      instance.accentColor = jsonParser.getValueAsString((String) null);
    } else if ("features".equals(fieldName)) {
      // ClubFeatureJsonModel's mapper returns null for a value that is not an object, so
      // "features": false leaves features null.
      instance.features = CLUB_FEATURE_JSON_MODEL_MAPPER.parse(jsonParser);
    } else if ("devices".equals(fieldName)) {
      // Only a JSON array fills devices; any other value, JSON null included, sets it to null.
      // Each element is read with getValueAsString(null), so ["a", null, 5] becomes a list of "a",
      // null and "5".
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.getValueAsString((String) null));
        }
        instance.devices = collection;
      } else {
        instance.devices = null;
      }
    }
  }

  /**
   * writeStartAndEnd false lets a caller that has already opened an object write these fields into
   * it.
   */
  @Override
  public void serialize(ClubV0JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is written even when 0, since a primitive long has no null to test.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.urlId != null) {
      jsonGenerator.writeStringField("url_id", object.urlId);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.domain != null) {
      jsonGenerator.writeStringField("domain", object.domain);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    if (object.printLogo != null) {
      jsonGenerator.writeStringField("print_logo", object.printLogo);
    }
    if (object.logoBg != null) {
      jsonGenerator.writeStringField("logobg", object.logoBg);
    }
    if (object.classesLink != null) {
      jsonGenerator.writeStringField("classes_link", object.classesLink);
    }
    if (object.infoLink != null) {
      jsonGenerator.writeStringField("info_link", object.infoLink);
    }
    if (object.hours != null) {
      jsonGenerator.writeFieldName("hours");
      // Text that starts with [ or { after trimming is written raw, restoring what parse copied;
      // anything else is written as a quoted string. For example [1,2] goes out as the array
      // [1,2], while Mon-Fri goes out as "Mon-Fri".
      if (object.hours.trim().startsWith("[") || object.hours.trim().startsWith("{")) {
        jsonGenerator.writeRawValue(object.hours);
      } else {
        jsonGenerator.writeString(object.hours);
      }
    }
    if (object.hoursNotes != null) {
      jsonGenerator.writeStringField("hours_notes", object.hoursNotes);
    }
    if (object.facebookPage != null) {
      jsonGenerator.writeStringField("facebook_page", object.facebookPage);
    }
    if (object.proLink != null) {
      jsonGenerator.writeStringField("pro_link", object.proLink);
    }
    if (object.website != null) {
      jsonGenerator.writeStringField("website", object.website);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.clubInfoCoverImage != null) {
      jsonGenerator.writeStringField("club_info_cover_image", object.clubInfoCoverImage);
    }
    if (object.location != null) {
      jsonGenerator.writeFieldName("location");
      // The field name is written just above, so the nested mapper is told to write its own
      // braces.
      CLUB_LOCATION_JSON_MODEL_MAPPER.serialize(object.location, jsonGenerator, true);
    }
    if (object.formattedAddress != null) {
      jsonGenerator.writeStringField("formatted_address", object.formattedAddress);
    }
    if (object.streetName != null) {
      jsonGenerator.writeStringField("street_name", object.streetName);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    if (object.zipcode != null) {
      jsonGenerator.writeStringField("zipcode", object.zipcode);
    }
    if (object.countryCode != null) {
      jsonGenerator.writeStringField("country_code", object.countryCode);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    if (object.lang != null) {
      jsonGenerator.writeStringField("lang", object.lang);
    }
    if (object.androidApplicationId != null) {
      jsonGenerator.writeStringField("android_application_id", object.androidApplicationId);
    }
    if (object.iosAppId != null) {
      jsonGenerator.writeStringField("ios_app_id", object.iosAppId);
    }
    // No null check applies to this primitive, so portal_group_id is present in every output.
    jsonGenerator.writeNumberField("portal_group_id", object.portalGroupId);
    if (object.services != null) {
      jsonGenerator.writeFieldName("services");
      // Same rule as hours: text that looks like an array or object goes out raw, and other text
      // is quoted.
      if (object.services.trim().startsWith("[") || object.services.trim().startsWith("{")) {
        jsonGenerator.writeRawValue(object.services);
      } else {
        jsonGenerator.writeString(object.services);
      }
    }
    if (object.colour != null) {
      jsonGenerator.writeStringField("colour", object.colour);
    }
    if (object.gradientStart != null) {
      jsonGenerator.writeStringField("gradient_start", object.gradientStart);
    }
    if (object.gradientEnd != null) {
      jsonGenerator.writeStringField("gradient_end", object.gradientEnd);
    }
    if (object.accentColor != null) {
      jsonGenerator.writeStringField("accent_color", object.accentColor);
    }
    if (object.features != null) {
      jsonGenerator.writeFieldName("features");
      // The nested mapper writes its own braces and all ten flags.
      CLUB_FEATURE_JSON_MODEL_MAPPER.serialize(object.features, jsonGenerator, true);
    }
    if (object.devices != null) {
      jsonGenerator.writeFieldName("devices");
      // An empty list still produces "devices": [].
      jsonGenerator.writeStartArray();
      for (String element : object.devices) {
        // Null entries are dropped, so a list of "a" and null is written back as ["a"].
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
