/*
 * Converts body metric definitions between three forms: database cursor rows, JSON models from the
 * API, and ContentValues for writing rows. The cursor and JSON paths both resolve the unit type
 * code and increment value into their typed forms before building a BodyMetricDefinition. Either
 * path turns an unsupported value into its own mapper exception. toContentValues writes the same
 * column names that fromCursor reads, with booleans stored as 1 or 0, so a written row can be read
 * back through fromCursor.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.JsonMapper;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;
import velrato.android.common.ui.picker.Increment;

import java.util.ArrayList;
import java.util.List;

public class BodyMetricDefinitionMapper implements CursorMapper, JsonMapper<BodyMetricDefinitionJsonModel, BodyMetricDefinition> {

    /**
     * Untyped CursorMapper entry point that delegates to fromCursor. Callers that need the
     * concrete type can call fromCursor directly and skip the cast.
     */
    @Override
    public Object map(Cursor cursor) throws InvalidCursorException {
        return fromCursor(cursor);
    }

    public BodyMetricDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        try {
            // Both lookups can throw for values they do not support. They run before the
            // constructor call, so either failure lands in the catch below.
            Increment increment = Increment.fromValue(CursorHelper.getFloat(cursor, "increment"));
            BodyMetricDefinition.UnitType unitType = BodyMetricDefinition.UnitType.fromValue(CursorHelper.getInt(cursor, "unit_type"));

            return new BodyMetricDefinition(CursorHelper.getString(cursor, "type"), CursorHelper.getString(cursor, "name"),
                    unitType, CursorHelper.getString(cursor, "unit_metric"), CursorHelper.getString(cursor, "unit_imperial"),
                    CursorHelper.getInt(cursor, "ord"), CursorHelper.getInt(cursor, "max"), increment, CursorHelper.getBoolean(cursor, "pro_only"), CursorHelper.getBoolean(cursor, "read_only"));
        } catch (Increment.UnSupportedIncrementException | BodyMetricDefinition.UnitType.UnsupportedUnitType e) {
            e.printStackTrace();
            // The unsupported-value exception is rethrown wrapped in InvalidCursorException, so
            // callers of the cursor path handle one checked exception type.
            throw new InvalidCursorException(e);
        }
    }

    /**
     * A definition that fails to map is printed and dropped instead of aborting the batch, so the
     * result can be shorter than the input. For example, given three models where the second has
     * an unknown unit type, the first and third come back in their original order.
     */
    @Override
    public List<BodyMetricDefinition> mapAll(List<BodyMetricDefinitionJsonModel> list) {
        List<BodyMetricDefinition> result = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); i++) {
            try {
                result.add(map(list.get(i)));
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @NonNull
    public BodyMetricDefinition map(BodyMetricDefinitionJsonModel jsonModel) throws InvalidJsonModelException {
        try {
            BodyMetricDefinition.UnitType unitType = BodyMetricDefinition.UnitType.fromValue(jsonModel.unitType);
            Increment increment = Increment.fromValue(jsonModel.increment);

            // The API encodes flags as ints. Only exactly 1 becomes true, so 0, 2 or any other
            // value gives false.
            return new BodyMetricDefinition(jsonModel.type,
                    jsonModel.name,
                    unitType,
                    jsonModel.unitMetric,
                    jsonModel.unitImperial,
                    jsonModel.ord,
                    jsonModel.max,
                    increment,
                    jsonModel.proOnly == 1,
                    jsonModel.readOnly == 1
            );
        } catch (BodyMetricDefinition.UnitType.UnsupportedUnitType | Increment.UnSupportedIncrementException e) {
            // Unlike the cursor path, this does not print the stack trace before wrapping. mapAll
            // prints it when it drops the entry.
            throw new InvalidJsonModelException(e);
        }
    }

    public ContentValues toContentValues(BodyMetricDefinition bodyMetricDefinition) {

        ContentValues values = new ContentValues();
        values.put("type", bodyMetricDefinition.getType());
        values.put("name", bodyMetricDefinition.getName());
        values.put("unit_type", bodyMetricDefinition.getUnitType().getValue());
        values.put("unit_metric", bodyMetricDefinition.getUnitMetric());
        values.put("unit_imperial", bodyMetricDefinition.getUnitImperial());
        values.put("ord", bodyMetricDefinition.getOrder());
        values.put("max", bodyMetricDefinition.getMax());
        // Increment and unit type are written as their numeric values, which fromCursor later
        // reads back and passes to the fromValue lookups.
        values.put("increment", bodyMetricDefinition.getIncrement().getValue());
        values.put("pro_only", (bodyMetricDefinition.isProOnly()) ? 1 : 0);
        values.put("read_only", (bodyMetricDefinition.isReadOnly()) ? 1 : 0);

        return values;
    }
}
