package velrato.android.common.structure.data.db;

/**
 * Common base of the database readers; the subclasses hold their own injected fields.
 */
public abstract class DbModel {
}
