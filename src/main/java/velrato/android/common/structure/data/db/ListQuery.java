package velrato.android.common.structure.data.db;

/**
 * Common base of the queries that emit lists of entities; the subclasses hold their own injected fields.
 */
public abstract class ListQuery {
}
