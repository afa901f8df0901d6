package velrato.android.common.structure.data.db;

/**
 * Common base of the loaders that read lists of entities from the database; the subclasses hold their own injected fields.
 */
public abstract class ListLoader {
}
