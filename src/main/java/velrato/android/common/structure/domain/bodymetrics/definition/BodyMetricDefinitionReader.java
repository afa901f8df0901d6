/*
 * Reads rows of the "bodymetricdef" table as BodyMetricDefinition objects, always sorted by "ord"
 * ascending. Each public query ends in readAll, which walks the cursor, maps each row and then
 * closes it. getDefaults and getByTypes share one IN query with bound parameters. The database and
 * mapper fields are set by BodyMetricDefinitionReaderMembersInjector and must be present before
 * any query.
 */
package velrato.android.common.structure.domain.bodymetrics.definition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.Api;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.ArrayList;
import java.util.List;

public class BodyMetricDefinitionReader {

    SQLiteDatabase database;
    BodyMetricDefinitionMapper definitionMapper;

    public List<BodyMetricDefinition> getAll() {
        Cursor cursor = database.query(
                "bodymetricdef",
                null, null, null, null, null,
                getOrderClause());

        return readAll(cursor);
    }

    public List<BodyMetricDefinition> getDefaults() {
        // The type list comes from Api.settings, so that setting decides which definitions count
        // as defaults.
        return queryByTypes(Api.settings.getDefaultTypes());
    }

    public List<BodyMetricDefinition> getByTypes(String[] types) {
        return queryByTypes(types);
    }

    private List<BodyMetricDefinition> queryByTypes(String[] types) {
        // Uses one placeholder per type, so the values go in as bound arguments. For types
        // {"a","b"} the selection is "type IN (?,?)".
        Cursor cursor = database.query(
                "bodymetricdef",
                null,
                String.format("%s IN (%s)", "type", placeholders(types.length)),
                types,
                null,
                null,
                getOrderClause());

        return readAll(cursor);
    }

    private String getOrderClause() {
        return String.format(
                "%s ASC",
                "ord"
       );
    }

    /**
     * Example: count 3 yields "?,?,?", and the builder is sized to 2*3-1 = 5 characters.
     */
    private String placeholders(int count) {
        StringBuilder s = new StringBuilder(2*count-1);
        s.append("?");
        for (int i = 1; i < count; i++) {
            s.append(",?");
        }

        return s.toString();
    }

    private List<BodyMetricDefinition> readAll(Cursor cursor) {
        List<BodyMetricDefinition> definitions = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                definitions.add(definitionMapper.fromCursor(cursor));
            } catch (InvalidCursorException e) {
                // A row the mapper rejects is skipped after its trace is printed, so the list can
                // be shorter than the number of rows.
                e.printStackTrace();
            }
        }
        cursor.close();
        return definitions;
    }

}
