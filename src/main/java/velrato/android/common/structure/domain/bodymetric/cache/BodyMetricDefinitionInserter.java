/*
 * Writes a list of body metric definitions into the bodymetricdef table and returns how many rows
 * were written. The constructor takes the database handle from the base query and then runs member
 * injection, which fills contentValuesMapper. When the base query calls count, insertAll walks the
 * list, maps each definition to column values and inserts it, replacing any row it conflicts with.
 */
package velrato.android.common.structure.domain.bodymetric.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.injection.component.DomainComponentImpl;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.List;

public class BodyMetricDefinitionInserter extends TransactionIntQuery {

    private final SQLiteDatabase database;
    private final List<BodyMetricDefinition> definitions;

    BodyMetricDefinitionMapper contentValuesMapper;

    public BodyMetricDefinitionInserter(List<BodyMetricDefinition> definitions) {
        this.database = getDatabase();
        this.definitions = definitions;
        // Injection has to finish before count runs, because insert dereferences
        // contentValuesMapper.
        DomainComponentImpl.builder().applicationComponent(ComponentHolder.getComponent()).build().injectSecond(this);
    }

    @Override
    protected int count() {
        return insertAll();
    }

    private int insertAll() {
        int rowsInserted = 0;

        // A null list yields 0, and null entries are skipped without being counted.
        for (int i = 0; definitions != null && i < definitions.size(); i++) {
            BodyMetricDefinition definition = definitions.get(i);
            if (definition != null && insert(definition) > 0) {
                rowsInserted++;
            }
        }

        return rowsInserted;
    }

    private long insert(BodyMetricDefinition definition) {
        final ContentValues values = contentValuesMapper.toContentValues(definition);

        // CONFLICT_REPLACE removes the conflicting row and inserts the new one.
        // insertWithOnConflict returns -1 on failure, which insertAll leaves uncounted.
        return database.insertWithOnConflict("bodymetricdef", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
