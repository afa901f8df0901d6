/*
 * Converts one JSON object to a BodyMetricJsonModel and back. parse steps through the object's
 * fields and hands each value to parseField, which fills the seven known keys and ignores all
 * others. serialize writes those keys in a fixed order. The response mappers call parse once per
 * array element and serialize with writeStartAndEnd true, so each element becomes its own object.
 */
package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps BodyMetricJsonModel to and from JSON. JSON keys are snake_case, so "timestamp_edit" fills
 * modified.
 */
public final class BodyMetricJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricJsonModel> {
  @Override
  public BodyMetricJsonModel parse(JsonParser jsonParser) throws IOException {
    BodyMetricJsonModel instance = new BodyMetricJsonModel();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // an array element is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null inside an array, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key holding an object or array, this jumps past it so the next nextToken
      // lands on a field name; on scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deleted".equals(fieldName)) {
      // getValueAsInt reads a JSON null or a non-numeric value as 0.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.metricId = jsonParser.getValueAsLong();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.modified = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString((String) null);
    } else if ("value".equals(fieldName)) {
      // Narrowed to float, so 72.35 is kept as the nearest float, not exactly.
      instance.value = (float) jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(BodyMetricJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("id", object.metricId);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    jsonGenerator.writeNumberField("timestamp_edit", object.modified);
    // type and unit are left out when null, while the numeric fields are always written.
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.unit != null) {
      jsonGenerator.writeStringField("unit", object.unit);
    }
    jsonGenerator.writeNumberField("value", object.value);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
