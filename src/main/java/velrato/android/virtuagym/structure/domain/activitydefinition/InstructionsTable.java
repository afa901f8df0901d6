/*
 * Holds the SQL that creates the instructions table, which stores description text keyed by
 * actdefid, together with an index on that key.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition;

public interface InstructionsTable {

    /**
     * Interface fields are implicitly public static final, so this SQL string is built once when
     * the interface is initialised.
     */
    String createTableSql = String.format(
            "CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT NOT NULL, %s TEXT NOT NULL);",
            "instructions",
            "_id",
            "actdefid",
            "description"
    );

    /**
     * The index serves the delete-by-actdefid statements in the deleter and inserter.
     */
    String createIndexSql = String.format("CREATE INDEX %s_%s_idx ON %s (%s);",
            "instructions",
            "actdefid",
            "instructions",
            "actdefid"
    );
}
