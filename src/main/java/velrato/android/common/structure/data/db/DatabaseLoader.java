package velrato.android.common.structure.data.db;

/**
 * Common base of the loaders that read entities from the database; the subclasses hold their own injected fields.
 */
public abstract class DatabaseLoader {
}
