/*
 * Converts between JSON and BodyMetricDefinitionJsonModel with Jackson streaming: parse walks one
 * object token by token and hands each key to parseField, and serialize writes the fields back
 * under the same keys. Keys are matched in parseField and written in serialize, so a renamed or
 * added field has to change in both.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes BodyMetricDefinitionJsonModel; JSON keys are snake_case, e.g. "name" fills name.
 */
public final class BodyMetricDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricDefinitionJsonModel> {

  @Override
  public BodyMetricDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    BodyMetricDefinitionJsonModel instance = new BodyMetricDefinitionJsonModel();
    // A fresh parser has no current token yet, so one step moves it onto the first token before
    // the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object gives null, not an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps to its value, lets parseField read it, then skipChildren passes
    // over a nested object or array so an unknown structured value does not derail the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are ignored; a key given twice keeps its last value. Int
    // fields use getValueAsInt, so a string "3" gives 3 and text that can't be converted gives 0.
    if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("unit_type".equals(fieldName)) {
      instance.unitType = jsonParser.getValueAsInt();
    } else if ("unit_metric".equals(fieldName)) {
      instance.unitMetric = jsonParser.getValueAsString((String) null);
    } else if ("unit_imperial".equals(fieldName)) {
      instance.unitImperial = jsonParser.getValueAsString((String) null);
    } else if ("ord".equals(fieldName)) {
      instance.ord = jsonParser.getValueAsInt();
    } else if ("max".equals(fieldName)) {
      instance.max = jsonParser.getValueAsInt();
    } else if ("increment".equals(fieldName)) {
      // The double is narrowed to float, so e.g. 0.1 is kept as the nearest float value.
      instance.increment = (float) jsonParser.getValueAsDouble();
    } else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.getValueAsInt();
    } else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(BodyMetricDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output, while the number fields are always written, with 0
    // for a value never set.
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("unit_type", object.unitType);
    if (object.unitMetric != null) {
      jsonGenerator.writeStringField("unit_metric", object.unitMetric);
    }
    if (object.unitImperial != null) {
      jsonGenerator.writeStringField("unit_imperial", object.unitImperial);
    }
    jsonGenerator.writeNumberField("ord", object.ord);
    jsonGenerator.writeNumberField("max", object.max);
    jsonGenerator.writeNumberField("increment", object.increment);
    jsonGenerator.writeNumberField("pro_only", object.proOnly);
    jsonGenerator.writeNumberField("read_only", object.readOnly);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
