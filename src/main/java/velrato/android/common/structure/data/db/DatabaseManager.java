package velrato.android.common.structure.data.db;

/**
 * Common base of the classes that read and write one table; the subclasses hold their own injected fields.
 */
public abstract class DatabaseManager {
}
