/*
 * Converts BannerJsonModel to and from JSON with Jackson's streaming parser and generator under
 * LoganSquare's JsonMapper. parse walks the key/value pairs of one object and hands each to
 * parseField, which sets the matching field and ignores unknown keys. serialize writes the fields
 * back in a fixed order, leaving out null strings and null validity times while always writing the
 * primitive numbers.
 */
package velrato.android.virtuagym.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes BannerJsonModel; JSON keys are snake_case, e.g. "title" fills title.
 */
public final class BannerJsonModel$$JsonObjectMapper extends JsonMapper<BannerJsonModel> {

  @Override
  public BannerJsonModel parse(JsonParser jsonParser) throws IOException {
    BannerJsonModel instance = new BannerJsonModel();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace;
    // a parser already on that brace, as when a parent mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object gives null, not an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each step reads the key, moves onto its value and lets parseField read it. skipChildren then
    // skips the rest of any array or object value left unread, so an unknown key such as "extra":
    // {"a": 1} does not derail the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BannerJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for JSON null or non-numeric text, and a missing key leaves the
      // default 0, so these cases look like an id of 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      // getValueAsString(null) yields null for JSON null, objects and arrays, while numbers and
      // booleans come back as their text, e.g. 5 becomes "5".
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString((String) null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString((String) null);
    } else if ("app_link".equals(fieldName)) {
      instance.appLink = jsonParser.getValueAsString((String) null);
    } else if ("app_link_data".equals(fieldName)) {
      instance.appLinkData = jsonParser.getValueAsString((String) null);
    } else if ("valid_from".equals(fieldName)) {
      // Only a literal null keeps validFrom null; any other value goes through getValueAsLong, so
      // text like "soon" becomes 0 rather than null. A missing key also leaves it null.
      instance.validFrom = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("valid_till".equals(fieldName)) {
      instance.validTill = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsLong();
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("created".equals(fieldName)) {
      instance.created = jsonParser.getValueAsLong();
    } else if ("modified".equals(fieldName)) {
      instance.modified = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(BannerJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for a caller that opens and closes the surrounding
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields have no null state, so id and the other numbers are written every time, 0
    // included.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (object.appLink != null) {
      jsonGenerator.writeStringField("app_link", object.appLink);
    }
    if (object.appLinkData != null) {
      jsonGenerator.writeStringField("app_link_data", object.appLinkData);
    }
    if (object.validFrom != null) {
      jsonGenerator.writeNumberField("valid_from", object.validFrom);
    }
    if (object.validTill != null) {
      jsonGenerator.writeNumberField("valid_till", object.validTill);
    }
    jsonGenerator.writeNumberField("club_id", object.clubId);
    jsonGenerator.writeNumberField("target", object.target);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("created", object.created);
    jsonGenerator.writeNumberField("modified", object.modified);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
