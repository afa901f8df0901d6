package velrato.android.common.structure.data.db;

/**
 * Common base of the stores that read saved data; the subclasses hold their own injected fields.
 */
public abstract class Store {
}
