/*
 * Looks up body metric definitions in the "bodymetricdef" table and hands saving to separate
 * inserter and deleter objects, each exposing an Observable of an integer. The database handle is
 * read when the instance is built, but the mapper arrives later through member injection, so
 * findByType works only once injection has run.
 */
package velrato.android.common.structure.domain.bodymetrics.definition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.data.db.DatabaseManager;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.Query;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.bodymetric.cache.BodyMetricDefinitionDeleter;
import velrato.android.common.structure.domain.bodymetric.cache.BodyMetricDefinitionInserter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.List;

import rx.Observable;

public class BodyMetricDefinitionManager extends DatabaseManager {

    /**
     * Set by BodyMetricDefinitionManagerMembersInjector after construction and null until then.
     */
    BodyMetricDefinitionMapper definitionMapper;

    private SQLiteDatabase database;

    /**
     * Returns the first row whose type equals the argument, mapped by definitionMapper, or null
     * when no row matches. The finally block closes the cursor on every path, including when the
     * mapper throws.
     */
    @Nullable
    public BodyMetricDefinition findByType(String type) throws InvalidCursorException {
        Query query = new QueryBuilder()
                .select()
                .from(new String[]{"bodymetricdef"})
                .where("type").whereEquals(type)
                .limit(1)
                .build();

        Cursor cursor = database.rawQuery(query.getSql(), null);
        try {
            if (cursor.moveToFirst()) {
                return definitionMapper.fromCursor(cursor);
            }
        } finally {
            cursor.close();
        }

        return null;
    }

    public BodyMetricDefinitionManager() {
        // ComponentHolder must already hold a component, since the database is read here rather
        // than injected.
        database = ComponentHolder.getComponent().getDatabase();
    }

    public Observable<Integer> saveDefinitions(List<BodyMetricDefinition> definitions) {
        return new BodyMetricDefinitionInserter(definitions).asObservable();
    }

    public Observable<Integer> insertDefaults() {
        return new BodyMetricDefinitionDeleter().asObservable();
    }

}
