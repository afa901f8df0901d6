/*
 * Sort keywords appended to column names in ORDER BY clauses.
 */
package velrato.android.common.structure.domain.bodymetrics;

enum SortOrder {

    ASC("ASC"),
    DESC("DESC");

    /**
     * The argument is ignored. When concatenated, a constant contributes its name, "ASC" or
     * "DESC".
     */
    SortOrder(String s) {
    }
}
