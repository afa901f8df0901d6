/*
 * Saves a list of activity definitions inside the base class's transaction. Each definition is
 * upserted into activitydef through the mapper. When the upsert succeeds, its instruction rows are
 * rebuilt from its tags. count returns how many definitions were stored.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.injection.ServiceComponentImpl;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionTag;

import java.util.List;

public class ActivityDefinitionInserter extends TransactionIntQuery {

    /**
     * Assigned by the injection call in the constructor; insertDefinition fails if it is still
     * null.
     */
    ActivityDefinitionMapper mapper;

    private List<ActivityDefinition> definitions;

    private final SQLiteDatabase database;

    public ActivityDefinitionInserter(List<ActivityDefinition> definitions) {
        this.definitions = definitions;
        // The database is fetched before injection. Injection has to finish inside the
        // constructor, because count relies on the mapper being set.
        database = getDatabase();
        ServiceComponentImpl.builder().build().inject(this);
    }

    @Override
    protected int count() {
        return insertAll();
    }

    private int insertAll() {
        int count = 0;
        for (int i = 0; definitions != null && i < definitions.size(); i++) {
            ActivityDefinition definition = definitions.get(i);
            // insertWithOnConflict returns the new row id, or -1 on error. Only positive ids are
            // counted, and only those definitions have their instructions rewritten.
            if (insertDefinition(definition) > 0L) {
                // Deleting before inserting keeps instructions from piling up. For example, a
                // definition with 3 tags saved twice ends with 3 instruction rows, not 6.
                deleteInstructions(definition);
                insertInstructions(definition);
                count++;
            }
        }
        return count;
    }

    private long insertDefinition(ActivityDefinition definition) {
        ContentValues values = mapper.toContentValues(definition);
        // CONFLICT_REPLACE works together with the UNIQUE actdefid column, so re-saving a
        // definition replaces its row.
        return database.insertWithOnConflict(
                "activitydef",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void deleteInstructions(ActivityDefinition definition) {
        database.delete(
                "instructions",
                toWhereClause("actdefid"),
                toIdArgs(definition.getId())
        );
    }

    private void insertInstructions(ActivityDefinition definition) {
        List<ActivityDefinitionTag> tags = definition.getTags();
        // getTags must not return null. An empty list stores no instructions, but any earlier ones
        // have already been deleted.
        for (int i = 0; i < tags.size(); i++) {
            ActivityDefinitionTag tag = tags.get(i);
            ContentValues values = new ContentValues();
            // Each tag becomes its own row holding the definition id and the tag's value as the
            // description.
            values.put("actdefid", Long.valueOf(definition.getId()));
            values.put("description", tag.getValue());
            database.insert("instructions", null, values);
        }
    }
}
