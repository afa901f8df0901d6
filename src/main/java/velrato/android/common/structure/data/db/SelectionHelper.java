package velrato.android.common.structure.data.db;

/**
 * Base of the stores and repositories: builds the "column = ?" selection and its argument for an
 * update or delete by id.
 */
public class SelectionHelper {

    public String toSelectionClause(String column) {
        return String.format("%s = ?", column);
    }

    public String[] toSelectionArgs(long id) {
        return new String[] {String.valueOf(id)};
    }
}
