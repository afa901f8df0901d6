package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps BodyMetricJsonModel to and from JSON. JSON keys are snake_case, so "timestamp_edit" fills
 * timestampEdit.
 */
public final class BodyMetricJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricJsonModel> {
  @Override
  public BodyMetricJsonModel parse(JsonParser jsonParser) throws IOException {
    BodyMetricJsonModel instance = new BodyMetricJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that is not a START_OBJECT gives null, not an empty model, so callers must handle a
    // null result.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Every field up to END_OBJECT goes to parseField. Keys with no matching branch there are
    // ignored.
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.m();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.n();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.m();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.m();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.a((String) null);
    } else if ("value".equals(fieldName)) {
      // The value is narrowed to float, so any precision beyond float is lost.
      instance.value = (float) jsonParser.o();
    }
  }

  @Override
  public void serialize(BodyMetricJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // These fields are always written, with Java defaults if they were never set.
    jsonGenerator.a("deleted", object.deleted);
    jsonGenerator.a("id", object.id);
    jsonGenerator.a("timestamp", object.timestamp);
    jsonGenerator.a("timestamp_edit", object.timestampEdit);
    // type and unit are left out of the output when null, instead of being written as JSON null.
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (object.unit != null) {
      jsonGenerator.a("unit", object.unit);
    }
    jsonGenerator.a("value", object.value);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
