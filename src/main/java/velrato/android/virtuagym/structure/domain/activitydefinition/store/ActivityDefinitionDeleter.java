/*
 * Deletes a list of activity definitions inside the base class's transaction. For each definition
 * it removes the activitydef row and the instructions rows that share its actdefid. The count it
 * returns is what ActivityDefinitionStore emits.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition.store;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

public class ActivityDefinitionDeleter extends TransactionIntQuery {

    /**
     * This initializer runs before the constructor body, so getDatabase must work on a base object
     * that is only partly constructed.
     */
    private final SQLiteDatabase database = getDatabase();

    private List<ActivityDefinition> definitions;

    public ActivityDefinitionDeleter(List<ActivityDefinition> definitions) {
        this.definitions = definitions;
    }

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        int count = 0;
        // A null list skips the loop and yields a count of 0.
        for (int i = 0; definitions != null && i < definitions.size(); i++) {
            ActivityDefinition definition = definitions.get(i);
            // Only activitydef rows are counted. Instruction rows are removed as well but do not
            // change the total.
            count += deleteDefinition(definition);
            deleteInstructions(definition);
        }
        return count;
    }

    /**
     * Matches on actdefid rather than the row id, so it deletes the row that the inserter replaced
     * or created for this definition.
     */
    private int deleteDefinition(ActivityDefinition definition) {
        return database.delete(
                "activitydef",
                toWhereClause("actdefid"),
                toIdArgs(definition.getId())
        );
    }

    private void deleteInstructions(ActivityDefinition definition) {
        database.delete(
                "instructions",
                toWhereClause("actdefid"),
                toIdArgs(definition.getId())
        );
    }
}
